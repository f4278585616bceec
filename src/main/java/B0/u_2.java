package B0;

import app.keyboard.DispatchLambda;

/**
 * The R8 lambda group app.keyboard.DispatchLambda under its R8 name, as a k5.l_2 (Function1):
 * {@code h} is invoke. Kind 4 (target the keyboard service) refreshes the keyboard's style strip
 * from the saved custom styles.
 */
public final class u_2 implements k5.l_2 {
    public final DispatchLambda lambda;

    public u_2(int kind, Object target) {
        this.lambda = new DispatchLambda(kind, target);
    }

    @Override
    public final Object h(Object value) {
        return this.lambda.invoke(value);
    }
}
