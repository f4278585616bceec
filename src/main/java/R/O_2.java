package R;

import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat's static view map under its R8 name; callers read it only so that
 * the class is initialised before the insets listener is set.
 */
public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
