/*
 * Application class that sets up mobile ads at startup and shows an app-open ad when the process
 * comes back to the foreground. onCreate registers this object for activity callbacks, initializes
 * ads with a fixed list of device ids, observes the process lifecycle and creates the
 * AppOpenAdManager. onActivityStarted records the latest started activity while no ad is showing,
 * and onStart uses that activity either to show a cached ad or to request a new one. The class
 * also holds a list of app entries, from which getFavoritePackages collects the marked package
 * names.
 */
package com.tordevik.stylishtext.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import applist.AppInfoItem;

import com.tordevik.stylishtext.menu.StylishProcessTextActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.b6;

import core.AdsInitializationListener;
import core.AppOpenAdCallback;
import core.AppOpenAdManager;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listener.ShowCompleteListener;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_STATE;
    /**
     * Stays null if anything in onCreate's try block throws before it is assigned; in that case
     * onActivityStarted never records an activity and onStart does nothing.
     */
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    /**
     * Holds AppInfoItem entries, read by getFavoritePackages.
     */
    public ArrayList<AppInfoItem> testDeviceIds = new ArrayList();

    /** The packages of the apps marked in the app list held above (AppInfoActivity's list). */
    public java.util.Set<String> getFavoritePackages() {
        // A HashSet, so a package marked twice appears once and the result has no order; an empty
        // list yields an empty set.
        java.util.Set<String> packages = new java.util.HashSet<>();
        for (AppInfoItem item : testDeviceIds) {
            if (item.isFavorite) {
                packages.add(item.packageName);
            }
        }
        return packages;
    }

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Only onActivityStarted does any work; the other activity callbacks just check their non-null
     * arguments.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager adManager = this.appOpenAdManager;
        // The current activity is only updated while no ad is showing, so the ad's own activity is
        // never recorded.
        if (adManager != null && !adManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered outside the try block, so activity callbacks run even if ad setup fails.
        registerActivityLifecycleCallbacks(this);
        try {
            MobileAds.initialize(this, new AdsInitializationListener());
            ArrayList deviceIds = CollectionsKt.arrayListOf(new String[]{"ED0A3FD2A9F77CEFCB282B9006861750", "818F0450F134FFB83AAFA8342A6E1A1D"});
            // The ids are copied into a fresh list before being handed to the request
            // configuration.
            ArrayList arrayList = new ArrayList();
            arrayList.clear();
            arrayList.addAll(deviceIds);
            MobileAds.setRequestConfiguration(new RequestConfiguration(arrayList));
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.appOpenAdManager = new AppOpenAdManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        // The app-open ad belongs to the main screen and the text-selection menu only.
        if (activity != null && (activity.getClass() == MainActivity.class || activity.getClass() == StylishProcessTextActivity.class)) {
            AppOpenAdManager adManager = this.appOpenAdManager;
            if (adManager != null) {
                ShowCompleteListener showCompleteListener = new ShowCompleteListener();
                if (!adManager.isShowingAd) {
                    // A loaded ad is shown only while it is younger than four hours; otherwise a new one is loaded
                    if (adManager.appOpenAd != null && new Date().getTime() - adManager.loadTime < 14400000L) {
                        b6 appOpenAd = adManager.appOpenAd;
                        if (appOpenAd != null) {
                            // The AppOpenAdCallback, built from the manager, the activity and a
                            // ShowCompleteListener, is attached before the flag is set and show is
                            // called.
                            appOpenAd.b.y = new AppOpenAdCallback(adManager, activity, showCompleteListener);
                        }
                        // Set before show so that, while the ad is up, onActivityStarted stops
                        // updating currentActivity and a repeated onStart neither shows nor loads
                        // again.
                        adManager.isShowingAd = true;
                        if (appOpenAd != null) {
                            appOpenAd.show(activity);
                        }
                    } else {
                        adManager.loadAd(activity);
                    }
                }
            }
        }
    }
}
