package backcallbacks;

import android.window.OnBackInvokedCallback;

import com.tordevik.stylishtext.appinfo.AppInfoActivity;

/** Back on API 33 and later (kind 5 is the app list's): save the list and close. */
public final class BackInvokedHandler implements OnBackInvokedCallback {
    private final AppInfoActivity activity;

    /**
     * kind is not kept: this handler always saves the list and closes.
     */
    public BackInvokedHandler(int kind, AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackInvoked() {
        activity.saveAppInfoAndClose();
    }
}
