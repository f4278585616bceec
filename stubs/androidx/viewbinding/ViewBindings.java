// Stand-in for androidx.viewbinding's ViewBindings (not served): finding a view of a binding by id.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Looks for the id below the root only: each direct child's subtree in order, the first match
     * wins. A root that holds no children yields null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) rootView;
        for (int index = 0, count = parent.getChildCount(); index < count; index++) {
            View found = parent.getChildAt(index).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
