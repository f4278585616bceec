package androidx.lifecycle;

/**
 * androidx.lifecycle.LiveData under its R8 name: {@code c} is observeForever.
 */
public abstract class x_2<T> extends LiveData<T> {
    public final void c(z_2 observer) {
        observeForever(observer);
    }
}
