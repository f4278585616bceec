// Stand-in for an ExoPlayer ExtractorInput bundled in Google Mobile Ads (not served), compile-level only.
package com.google.android.gms.internal.ads;

public interface G_2 {
    /** readFully */
    void A(byte[] target, int offset, int length);
}
