// Stand-in for Google Mobile Ads' AdView (not served): serves no ad.
package c2;

import android.content.Context;

import ads.BannerAdView;

public class g_2 extends BannerAdView {
    public g_2(Context context) {
        super(context);
    }
}
