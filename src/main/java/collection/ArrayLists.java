package collection;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under a descriptive name: {@code asList} = arrayListOf.
 */
public final class ArrayLists {
    public static <T> ArrayList<T> asList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
