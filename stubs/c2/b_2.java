// Stand-in for Google Mobile Ads' AdListener (not served): banner events, all no-ops unless overridden.
package c2;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad */
    public void b(LoadAdError error) {
    }

    /** onAdImpression */
    public void e() {
    }

    /** onAdLoaded */
    public void h() {
    }

    /** onAdOpened */
    public void i() {
    }

    /** onAdClicked */
    public void y() {
    }
}
