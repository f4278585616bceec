/*
 * FrameLayout that consumes back-key events (key code 4, KeyEvent.KEYCODE_BACK), so its children
 * never receive them; null and all other key events go to the normal dispatch.
 */
package app.stylish.ui2;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public final class BackKeyFrameLayout extends FrameLayout {
    public BackKeyFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == 4) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }
}
