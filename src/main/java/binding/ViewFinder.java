package binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under one of the code's names: {@code findById} is
 * findChildViewById.
 */
public final class ViewFinder {
    public static View findById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
