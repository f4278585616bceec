package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * A window-insets listener of an edge-to-edge screen (kind picks the screen). Kind 28,
 * the style editor: the root is padded by the system bars.
 */
public final class InsetsApplier implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            // Every kind takes this branch, whatever value kind holds.
            default:
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                // Returns the insets unconsumed, so the root's children still see them, unlike
                // SystemBarsInsetsListener, which returns CONSUMED.
                return insets;
        }
    }
}
