package adcallbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.da;
import com.tordevik.stylishtext.edit_style.EditStyleActivity;

/**
 * Takes the result of an interstitial load for the screen that asked for it. Kind 1 is
 * EditStyleActivity: a loaded ad is kept for showSaveStyleDialog, a failed load leaves none.
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final Object host;
    public final int kind;

    public InterstitialLoadListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Only kind 1 writes the host; any other kind leaves the ad field as it was.
        if (kind == 1) {
            ((EditStyleActivity) host).interstitialAd = (da) ad;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load clears the field, so the editor finds no ad instead of the previous one.
        if (kind == 1) {
            ((EditStyleActivity) host).interstitialAd = null;
        }
    }
}
