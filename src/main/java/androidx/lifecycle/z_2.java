package androidx.lifecycle;

/**
 * androidx.lifecycle.Observer under its R8 name: {@code a} is onChanged.
 */
public interface z_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
