package c5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name. Subclasses implement
 * {@code c(completion, value)} = create(value, completion), {@code n(result)} = invokeSuspend and
 * {@code g(scope, completion)} = invoke. A completion or scope that kotlinx passes in is wrapped
 * so that the casts to a5.d_2 and u5.v_2 in the subclasses hold.
 */
public abstract class h_2 extends SuspendLambda implements a5.d_2 {
    protected h_2(int arity, a5.d_2 completion) {
        super(arity, completion);
    }

    public abstract a5.d_2 c(a5.d_2 completion, Object value);

    public abstract Object g(Object scope, Object completion);

    public abstract Object n(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) c(wrap(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    public final Object invoke(Object scope, Object completion) {
        Object receiver = scope;
        if (scope != null && !(scope instanceof u5.v_2)) {
            u5.v_2 wrapped = ((CoroutineScope) scope)::getCoroutineContext;
            receiver = wrapped;
        }
        return g(receiver, wrap((Continuation<?>) completion));
    }

    private static a5.d_2 wrap(Continuation<?> completion) {
        if (completion == null || completion instanceof a5.d_2) {
            return (a5.d_2) completion;
        }
        return new Completion((Continuation<Object>) completion);
    }

    /** Passes a kotlinx completion on unchanged, under the a5.d_2 type. */
    private static final class Completion implements a5.d_2 {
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
