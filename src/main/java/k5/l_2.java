package k5;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under its R8 name: {@code h} is invoke.
 */
public interface l_2 extends Function1<Object, Object> {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
