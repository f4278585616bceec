package lambdas;

import coroutines.ResumeHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under a descriptive name. Subclasses implement
 * {@code create(completion, value)} = create(value, completion) and {@code execute(result)} =
 * invokeSuspend. A completion that kotlinx passes in is wrapped as a ResumeHandle.
 */
public abstract class SuspendTask extends SuspendLambda implements ResumeHandle {
    protected SuspendTask(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    public abstract Object execute(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(wrap(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return execute(result);
    }

    private static ResumeHandle wrap(Continuation<?> completion) {
        if (completion == null || completion instanceof ResumeHandle) {
            return (ResumeHandle) completion;
        }
        return new Completion((Continuation<Object>) completion);
    }

    /** Passes a kotlinx completion on unchanged, under the ResumeHandle type. */
    private static final class Completion implements ResumeHandle {
        private final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.delegate.resumeWith(result);
        }
    }
}
