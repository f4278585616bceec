// Stand-in for Google Mobile Ads' app-open ad implementation (not served): never loaded, so showing does nothing.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class b6 extends AppOpenAd {
    /** Holds the full-screen content callback in its field y. */
    public final CallbackHolder b = new CallbackHolder();

    @Override
    public void show(Activity activity) {
    }

    public static final class CallbackHolder {
        public FullScreenContentCallback y;
    }
}
