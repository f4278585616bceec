// Stand-in for Google Mobile Ads' InterstitialAd (not served): serves no ad; every load reports no fill.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class InterstitialLoader {
    /** The callback reports no fill on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** setFullScreenContentCallback */
    public abstract void b(FullScreenContentCallback callback);

    /** show */
    public abstract void c(Activity activity);
}
