package X4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.EmptyList under its R8 name: {@code y} is the instance (emptyList()).
 */
public final class q_2 {
    public static final List y = CollectionsKt.emptyList();
}
