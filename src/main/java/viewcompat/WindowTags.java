package viewcompat;

import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat's static view map under one of the code's names (R.O_2); callers
 * read it only so that the class is initialised.
 */
public final class WindowTags {
    public static final WeakHashMap tags = R.O_2.a;
}
