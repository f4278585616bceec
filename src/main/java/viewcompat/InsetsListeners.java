package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * androidx.core.view.ViewCompat under one of the code's names: {@code setListener} is
 * setOnApplyWindowInsetsListener.
 */
public final class InsetsListeners {
    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        R.F_2.l(view, listener);
    }
}
