// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

import interstitial.InterstitialLoader;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialLoader> {
}
