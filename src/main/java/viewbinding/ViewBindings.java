package viewbinding;

import android.view.View;

/**
 * androidx.viewbinding.ViewBindings under the same simple name in another package.
 */
public final class ViewBindings {
    public static View findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
