// Stand-in for Google Mobile Ads' AdView (not served): serves no ad. It extends ads.BannerAdView, the second
// name for the same view, since a caller keeps an AdView in a BannerAdView.
package com.google.android.gms.ads;

import android.content.Context;

import ads.BannerAdView;

public class AdView extends BannerAdView {
    public AdView(Context context) {
        super(context);
    }
}
