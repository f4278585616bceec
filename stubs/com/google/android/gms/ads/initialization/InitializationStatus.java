// Stand-in for Google Mobile Ads' InitializationStatus (not served): empty, no mediation adapters.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
