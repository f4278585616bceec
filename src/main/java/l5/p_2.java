package l5;

import R.S_2;

import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * kotlin.jvm.internal.ArrayIteratorKt under its R8 name: {@code c} = iterator(array).
 */
public final class p_2 {
    public static S_2 c(Object[] array) {
        return new S_2(ArrayIteratorKt.iterator(array));
    }
}
