package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * androidx.core.view.ViewCompat under the same simple name in another package:
 * {@code setInsetsListener} is setOnApplyWindowInsetsListener.
 */
public final class ViewCompat {
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        R.F_2.l(view, listener);
    }
}
