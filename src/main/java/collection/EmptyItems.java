package collection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.EmptyList under a descriptive name: {@code INSTANCE} is emptyList().
 */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
