// Stand-in for a Google Mobile Ads internal (not served): the mediation listener adapter, compile-level only.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public final class sr {
    /** The remote listener (a Qa). */
    public Object z;
    /** The native ad mapper (a com.google.ads.mediation.a_2). */
    public Object A;
    public Object B;

    /** onAdFailedToLoad: nothing to forward to, since no remote listener exists here. */
    public void h(LoadAdError error) {
    }
}
