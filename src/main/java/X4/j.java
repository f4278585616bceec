package X4;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its R8 name: {@code x} = arrayListOf(elements).
 */
public final class j {
    public static <T> ArrayList<T> x(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
