// Stand-in for Google Mobile Ads' interstitial ad implementation (not served): never loaded, so showing does nothing.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.InterstitialLoader;

public final class da extends InterstitialLoader {
    private FullScreenContentCallback callback;

    @Override
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void c(Activity activity) {
    }
}
