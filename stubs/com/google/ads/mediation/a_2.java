// Stand-in for Google Mobile Ads' NativeAdMapper (not served): only its two override flags.
package com.google.ads.mediation;

public class a_2 {
    /** overrideImpressionRecording */
    public boolean m;
    /** overrideClickHandling */
    public boolean n;
}
