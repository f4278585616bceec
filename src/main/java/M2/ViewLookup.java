package M2;

import android.view.View;

/**
 * androidx.viewbinding.ViewBindings under one of the code's names: {@code findChildView} is
 * findChildViewById.
 */
public final class ViewLookup {
    public static View findChildView(View root, int id) {
        return a_2.k(root, id);
    }
}
