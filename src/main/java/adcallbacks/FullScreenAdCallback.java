package adcallbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tordevik.stylishtext.edit_style.EditStyleActivity;

/**
 * The app's full-screen ad callback (kind picks the screen). Kind 2, the
 * style editor's interstitial: an interstitial shows once, so after it is closed (or
 * fails to show) it is dropped; a closed one is followed by loading the next.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int kind;

    public FullScreenAdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // kind is not read here, so the owner of any instance must be an EditStyleActivity or this
        // cast throws.
        EditStyleActivity activity = (EditStyleActivity) this.owner;
        // Cleared before the next load, so the closed ad is never shown again; a successful load
        // fills the field anew.
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        ((EditStyleActivity) this.owner).interstitialAd = null;
    }
}
