/*
 * Stops the system's automatic dark theming from recolouring the given image view.
 */
package app.keyboard.ui;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ForceDarkHelper {
    public static void disableForceDark(AppCompatImageView appCompatImageView) {
        appCompatImageView.setForceDarkAllowed(false);
    }
}
