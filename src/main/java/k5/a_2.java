package k5;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under its R8 name: {@code b} is invoke.
 */
public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
