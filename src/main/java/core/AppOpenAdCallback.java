package core;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import listener.ShowCompleteListener;

/**
 * Follows the app-open ad that MyApplication shows over {@code activity}: once it is closed, or
 * fails to show, the ad is used up, the manager may show another, and the next one is loaded.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    private final AppOpenAdManager adManager;
    private final Activity activity;
    private final ShowCompleteListener showCompleteListener;

    public AppOpenAdCallback(AppOpenAdManager adManager, Activity activity, ShowCompleteListener showCompleteListener) {
        this.adManager = adManager;
        this.activity = activity;
        this.showCompleteListener = showCompleteListener;
    }

    /**
     * Order matters: loadAd returns at once while appOpenAd is set and under four hours old, so
     * the used ad must be cleared before the next load.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        showCompleteListener.onShowAdComplete();
        adManager.loadAd(activity);
    }

    /**
     * Same reset as on dismissal, so a failed show neither blocks later shows nor keeps the spent
     * ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d(AppOpenAdManager.LOG_TAG, "onAdFailedToShowFullScreenContent: " + error.getMessage());
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        showCompleteListener.onShowAdComplete();
        adManager.loadAd(activity);
    }
}
