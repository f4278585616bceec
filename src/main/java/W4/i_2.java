package W4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.SynchronizedLazyImpl (the {@code lazy {}} value) under its R8 name, delegating to
 * kotlin.LazyKt.lazy.
 */
public class i_2 implements Lazy<Object> {
    public final Lazy<Object> lazy;

    public i_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
