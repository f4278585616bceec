// Stand-in for Google Mobile Ads' MobileAds (not served): initialising reports an empty status; the
// request configuration is only kept.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static c2.m_2 requestConfiguration;

    private MobileAds() {
    }

    /** initialize: the listener hears on the main looper that no adapter is there. */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    /** setRequestConfiguration */
    public static void b(c2.m_2 configuration) {
        requestConfiguration = configuration;
    }
}
