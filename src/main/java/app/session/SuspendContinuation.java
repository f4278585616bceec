/*
 * Resumes SuspendHandler.handle after a suspension: n stores the result, marks resultLabel and
 * calls handle again with this continuation.
 */
package app.session;

public final class SuspendContinuation extends c5.c_2 {
    public Object savedValue;
    public Object result;
    public int resultLabel;
    public final SuspendHandler handler;

    public SuspendContinuation(SuspendHandler suspendHandler, c5.c_2 completion) {
        super(completion);
        this.handler = suspendHandler;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // flags the label so the handler knows it is being resumed
        this.resultLabel |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
