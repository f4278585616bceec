// Stand-in for a Google Mobile Ads internal (not served): a load-failure receiver, compile-level only.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public final class pm {
    /** Maps a load error to the form Z3 takes; here the error itself. */
    public static Object Y3(LoadAdError error) {
        return error;
    }

    public void Z3(Object error, String adUnitId) {
    }
}
