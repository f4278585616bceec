package backcallbacks;

import androidx.activity.OnBackPressedCallback;

import com.tordevik.stylishtext.appinfo.AppInfoActivity;

/** Back before API 33 (kind 2 is the app list's): save the list and close. */
public final class BackPressedHandler extends OnBackPressedCallback {
    private final AppInfoActivity activity;

    public BackPressedHandler(AppInfoActivity activity, int kind) {
        // Enabled from the start, so back always saves and closes while registered; kind is
        // ignored.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.saveAppInfoAndClose();
    }
}
