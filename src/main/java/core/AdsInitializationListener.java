package core;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has started (MyApplication.onCreate); nothing waits for it, the app-open ad
 * is loaded on the first return to the foreground.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    /**
     * The status is not read; ad loading does not wait for this call.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
