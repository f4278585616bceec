// Stand-in for Google Mobile Ads' InterstitialAd under a second name (not served): serves no ad.
package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialLoader extends InterstitialAd {
}
