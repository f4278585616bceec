package R;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * androidx.core.view.ViewCompat under one of the code's names.
 */
public final class WindowInsetsHelper {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        F_2.l(view, listener);
    }
}
