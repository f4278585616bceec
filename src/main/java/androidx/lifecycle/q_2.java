package androidx.lifecycle;

/**
 * androidx.lifecycle.LifecycleObserver under its R8 name.
 */
public interface q_2 extends LifecycleObserver {
}
