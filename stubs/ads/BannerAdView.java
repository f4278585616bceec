// Stand-in for Google Mobile Ads' AdView under a second name (not served): serves no ad.
package ads;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
