// Stand-in for Google Mobile Ads' AdView under a second name (not served): serves no ad.
package ads;

import android.content.Context;

public class BannerAdView extends c2.i_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
