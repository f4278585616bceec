package viewbinding;

import android.view.View;

/**
 * androidx.viewbinding.ViewBindings under one of the code's names.
 */
public final class ViewLookup {
    public static View findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
