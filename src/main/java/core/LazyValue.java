package core;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy (SynchronizedLazyImpl) under a descriptive name: the same class as W4.i_2.
 */
public final class LazyValue extends W4.i_2 {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
