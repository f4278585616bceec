package B0;

import app.keyboard.DispatchLambda;

import kotlin.jvm.functions.Function1;

/**
 * The R8 lambda group app.keyboard.DispatchLambda under its R8 name, as a Function1:
 * Kind 4 (target the keyboard service) refreshes the keyboard's style strip
 * from the saved custom styles.
 */
public final class u_2 implements Function1<Object, Object> {
    public final DispatchLambda lambda;

    public u_2(int kind, Object target) {
        this.lambda = new DispatchLambda(kind, target);
    }

    @Override
    public final Object invoke(Object value) {
        return this.lambda.invoke(value);
    }
}
