package app.keyboard;

import kotlin.jvm.functions.Function1;

/**
 * The lambda group DispatchLambda as a Function1.
 * Kind 4 (target the keyboard service) refreshes the keyboard's style strip
 * from the saved custom styles.
 */
public final class DispatchFunction implements Function1<Object, Object> {
    public final DispatchLambda lambda;

    public DispatchFunction(int kind, Object target) {
        this.lambda = new DispatchLambda(kind, target);
    }

    @Override
    public final Object invoke(Object value) {
        return this.lambda.invoke(value);
    }
}
