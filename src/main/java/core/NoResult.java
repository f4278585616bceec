package core;

import kotlin.Unit;

/**
 * kotlin.Unit under a descriptive name: {@code VALUE} is Unit.INSTANCE.
 */
public final class NoResult {
    public static final Unit VALUE = Unit.INSTANCE;
}
