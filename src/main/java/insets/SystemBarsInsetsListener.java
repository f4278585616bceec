package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The edge-to-edge insets listener of the screens' roots (one class per kind; 26 is the
 * app list, 27 the keyboard settings screen, 25 the accessibility screen): the root is padded by the system bars so that its
 * toolbar and list stay clear of them.
 */
public class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * kind is not stored, so all kinds behave alike.
     */
    public SystemBarsInsetsListener(int kind) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returns CONSUMED, so views below the root get no system-bar insets and will not pad for
        // them a second time.
        return WindowInsetsCompat.CONSUMED;
    }
}
