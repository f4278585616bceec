/*
 * Click handler for the process-text activity. Mode 0 opens AppInfoActivity, and any other mode
 * opens MainActivity, both through the activity's openActivity.
 */
package app.stylish.ui;

import android.view.View;

import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.appinfo.AppInfoActivity;
import com.tordevik.stylishtext.menu.StylishProcessTextActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; one listener instance always opens the same screen.
     */
    public final int mode;
    public final StylishProcessTextActivity activity;

    public NavigationClickListener(StylishProcessTextActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.mode;
        StylishProcessTextActivity activity = this.activity;
        switch (i) {
            case 0:
                // The value read from initMarker is not used by either branch.
                int i2 = StylishProcessTextActivity.initMarker;
                activity.openActivity(AppInfoActivity.class);
                return;
            default:
                int i3 = StylishProcessTextActivity.initMarker;
                activity.openActivity(MainActivity.class);
                return;
        }
    }
}
