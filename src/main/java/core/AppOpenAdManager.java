package core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.b6;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.activity.MyApplication;

import java.util.Date;

/**
 * Loads and holds the app-open ad that MyApplication shows when the app comes back to the
 * foreground. Only one load runs at a time, and none while a fresh ad is waiting.
 */
public final class AppOpenAdManager {
    static final String LOG_TAG = "AppOpenAdManager";
    /**
     * 14,400,000 ms is 4 hours (4 × 60 × 60 × 1000); after that a held ad counts as stale.
     */
    private static final long MAX_AD_AGE = 14400000L;

    private final MyApplication application;
    public b6 appOpenAd;
    /**
     * Set by the code that shows the ad and cleared by AppOpenAdCallback once the ad closes or
     * fails.
     */
    public boolean isShowingAd;
    private boolean isLoadingAd;
    /** When appOpenAd was loaded, in ms since the epoch. */
    public long loadTime;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
    }

    public void loadAd(Context context) {
        // Skips a second load while one runs, and skips loading while the held ad is under four
        // hours old; a stale ad is kept until a new one replaces it.
        if (isLoadingAd || (appOpenAd != null && new Date().getTime() - loadTime < MAX_AD_AGE)) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, application.getString(R.string.app_open_ad_unit_id), new AdRequest(new AdRequest.Builder()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Both callbacks clear isLoadingAd; if either left it set, no later load could
                // start.
                appOpenAd = (b6) ad;
                isLoadingAd = false;
                // Stamped on arrival, so the four-hour age counts from the load, not from the
                // request.
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(LOG_TAG, "onAdFailedToLoad: " + error.getMessage());
                // appOpenAd is left as it was, so an older ad stays held after a failed load.
                isLoadingAd = false;
            }
        });
    }
}
