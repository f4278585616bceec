// Stand-in for an ExoPlayer VarintReader bundled in Google Mobile Ads (not served), compile-level only.
package com.google.android.gms.internal.ads;

public final class c1_2 {
    public c1_2(int state) {
    }
}
