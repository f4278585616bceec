package actionbar;

import androidx.appcompat.app.ActionBar;

/**
 * androidx.appcompat.app.ActionBar under another of the code's names: {@code setHomeAsUpEnabled}
 * is setDisplayHomeAsUpEnabled, {@code applyHomeIndicator} setHomeButtonEnabled(true).
 */
public class SupportBar extends O2.h_2 {
    public SupportBar(ActionBar actionBar) {
        super(actionBar);
    }

    public final void setHomeAsUpEnabled(boolean showHomeAsUp) {
        B(showHomeAsUp);
    }

    public final void applyHomeIndicator() {
        C();
    }
}
