package O2;

import androidx.appcompat.app.ActionBar;

/**
 * An instance is androidx.appcompat.app.ActionBar (wrapping the activity's support action bar):
 * {@code B} is setDisplayHomeAsUpEnabled, {@code C} setHomeButtonEnabled(true), {@code E} setTitle.
 */
public class h_2 {
    public final ActionBar actionBar;

    public h_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void B(boolean showHomeAsUp) {
        this.actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public final void C() {
        this.actionBar.setHomeButtonEnabled(true);
    }

    public final void E(String title) {
        this.actionBar.setTitle(title);
    }
}
