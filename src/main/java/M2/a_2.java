package M2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * R8 name shared by several roles. Static {@code k} = androidx.viewbinding.ViewBindings
 * .findChildViewById(root, id).
 */
public class a_2 {
    public static View k(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
