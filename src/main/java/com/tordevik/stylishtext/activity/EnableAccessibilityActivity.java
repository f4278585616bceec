package com.tordevik.stylishtext.activity;

import O2.h_2;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import core.AccessibilityClickListener;

import d.o_2;

import databinding.EnableAccessibilityBinding;

import i.i_2;

import insets.SystemBarsInsetsListener;

import app.stylish.ui.ViewAttachTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import lazyinit.AccessibilityBindingProvider;

public final class EnableAccessibilityActivity extends i_2 {
    public static final int DEFAULT_STATE;
    public AdView adView;
    /**
     * Binding is created lazily on first getBinding(), so it must not be read before the activity
     * has a context.
     */
    public final Lazy binding = LazyKt.lazy(new AccessibilityBindingProvider(8, this));
    public String subtitleText = "";

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate so its effect is in place before the base activity sets up.
        o_2.a(this);
        super.onCreate(bundle);
        setContentView(getBinding().root);
        ConstraintLayout constraintLayout = getBinding().root;
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener(25);
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        // The banner is built and loaded here but never attached to the layout in this method; it
        // is kept only so the lifecycle callbacks can drive it.
        AdView bannerView = new AdView(getApplicationContext());
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(getString(2131886130));
        bannerView.loadAd(new AdRequest(new AdRequest.Builder()));
        bannerView.setAdListener(new ViewAttachTask(this, 1));
        this.adView = bannerView;
        setSupportActionBar(getBinding().toolbar);
        h_2 actionBar = m();
        if (actionBar != null) {
            actionBar.C();
        }
        h_2 actionBar2 = m();
        if (actionBar2 != null) {
            actionBar2.B(true);
        }
        // Both panels start hidden (8 is GONE); exactly one is shown below (0 is VISIBLE)
        // depending on the "is_acc" extra.
        getBinding().accessibilityContainer.setVisibility(8);
        getBinding().menuContainer.setVisibility(8);
        // A missing "is_acc" extra counts as false, so the menu panel is the default.
        if (getIntent().getBooleanExtra("is_acc", false)) {
            h_2 actionBar3 = m();
            if (actionBar3 != null) {
                actionBar3.E("Enable Accessibility");
            }
            getBinding().accessibilityContainer.setVisibility(0);
            String d = getApplicationContext().getString(2131886427);
            Intrinsics.checkNotNullExpressionValue(d, "getString(...)");
            this.subtitleText = d;
        } else {
            h_2 actionBar4 = m();
            if (actionBar4 != null) {
                actionBar4.E("Use StylishText Menu");
            }
            getBinding().menuContainer.setVisibility(0);
            String d2 = getApplicationContext().getString(2131886428);
            Intrinsics.checkNotNullExpressionValue(d2, "getString(...)");
            this.subtitleText = d2;
        }
        getBinding().primaryButton.setOnClickListener(new AccessibilityClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new AccessibilityClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity goes away; null when onCreate did not get as far
        // as creating it.
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // 16908332 is the platform id of the toolbar's home/up button, shown via B(true) above.
        if (menuItem.getItemId() == 16908332) {
            // Up is routed through the back-press handling instead of finishing directly.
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
