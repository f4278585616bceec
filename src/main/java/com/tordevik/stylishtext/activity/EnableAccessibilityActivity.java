/*
 * Screen that shows one of two instruction panels, chosen by the boolean "is_acc" intent extra,
 * and runs a banner ad. onCreate turns on edge-to-edge, inflates the lazily built binding, applies
 * system-bar insets to the root, creates and loads the banner, and sets up the toolbar with an up
 * button. It then picks the panel, title and subtitle text and wires the two buttons. The banner
 * is held in adView so that onPause, onResume and onDestroy can pass the lifecycle on to it.
 */
package com.tordevik.stylishtext.activity;


import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import core.AccessibilityClickListener;

import databinding.EnableAccessibilityBinding;

import edge.EdgeToEdgeHelper;

import insets.SystemBarsInsetsListener;

import app.stylish.ui.ViewAttachTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import lazyinit.AccessibilityBindingProvider;

public final class EnableAccessibilityActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public AdView adView;
    /**
     * The binding is created on the first getBinding call and then reused, so every getBinding
     * call in onCreate refers to the same views.
     */
    public final Lazy binding = LazyKt.lazy(new AccessibilityBindingProvider(8, this));
    public String subtitleText = "";

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate and before the content view is set.
        EdgeToEdgeHelper.enable(this);
        super.onCreate(bundle);
        setContentView(getBinding().root);
        ConstraintLayout constraintLayout = getBinding().root;
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(25);
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        // The banner is built with the application context rather than the activity, and its
        // listener is attached only after loadAd has been called.
        AdView bannerView = new AdView(getApplicationContext());
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(getString(2131886130));
        bannerView.loadAd(new AdRequest(new AdRequest.Builder()));
        bannerView.setAdListener(new ViewAttachTask(this, 1));
        // Kept so the lifecycle overrides below pause, resume and destroy this same banner.
        this.adView = bannerView;
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        // Both panels start hidden; exactly one is shown below
        // depending on the "is_acc" extra.
        getBinding().accessibilityContainer.setVisibility(View.GONE);
        getBinding().menuContainer.setVisibility(View.GONE);
        // When the extra is missing the default false applies, so the menu panel is shown.
        if (getIntent().getBooleanExtra("is_acc", false)) {
            ActionBar actionBar3 = getSupportActionBar();
            if (actionBar3 != null) {
                actionBar3.setTitle("Enable Accessibility");
            }
            getBinding().accessibilityContainer.setVisibility(View.VISIBLE);
            String d = getApplicationContext().getString(2131886427);
            Intrinsics.checkNotNullExpressionValue(d, "getString(...)");
            this.subtitleText = d;
        } else {
            ActionBar actionBar4 = getSupportActionBar();
            if (actionBar4 != null) {
                actionBar4.setTitle("Use StylishText Menu");
            }
            getBinding().menuContainer.setVisibility(View.VISIBLE);
            String d2 = getApplicationContext().getString(2131886428);
            Intrinsics.checkNotNullExpressionValue(d2, "getString(...)");
            this.subtitleText = d2;
        }
        // Both buttons use the same listener class, told apart by the integer passed along with
        // this activity.
        getBinding().primaryButton.setOnClickListener(new AccessibilityClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new AccessibilityClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy runs.
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // 16908332 is the platform id of the action bar's home/up item, so tapping the up arrow
        // behaves like the back button; super is still called afterwards for every item.
        if (menuItem.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    public final EnableAccessibilityBinding getBinding() {
        return (EnableAccessibilityBinding) this.binding.getValue();
    }
}
