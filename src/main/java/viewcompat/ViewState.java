package viewcompat;

import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat's static view map under another of the code's names (R.O_2).
 */
public final class ViewState {
    public static final WeakHashMap viewCache = R.O_2.a;
}
