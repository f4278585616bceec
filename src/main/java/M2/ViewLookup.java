package M2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under one of the code's names: {@code findChildView} is
 * findChildViewById.
 */
public final class ViewLookup {
    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
