package com.tordevik.stylishtext.menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.databinding.ActivityStylishProcessTextBinding;

import ads.BannerAdView;
import app.stylish.ui.NavigationClickListener;
import app.stylish.ui.TextStylePagerAdapter;
import app.stylish.ui.ViewAttachTask;
import app.util.AppUtils;

/**
 * The app's entry in the text-selection menu (ACTION_PROCESS_TEXT): shows the selected text in the
 * four-page style pager; a tapped row replaces the selection, or is copied when the caller's text
 * is read-only, and the screen closes.
 */
public final class StylishProcessTextActivity extends AppCompatActivity {
    /** Read by the navigation listener only to load this class. */
    public static int initMarker;

    /** The banner, shown in the binding's adContainer once an ad loads. */
    public BannerAdView adView;

    private ActivityStylishProcessTextBinding binding;

    public ActivityStylishProcessTextBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence selectedText = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        // Without selected text the screen closes before any layout is set, leaving binding and
        // adView null.
        if (selectedText == null) {
            finish();
            return;
        }
        this.binding = ActivityStylishProcessTextBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        // toString drops any spans, so only the plain characters are styled.
        this.binding.viewPager.setAdapter(new TextStylePagerAdapter(this, selectedText.toString()));
        this.binding.appInfoButton.setOnClickListener(new NavigationClickListener(this, 0));
        this.binding.homeButton.setOnClickListener(new NavigationClickListener(this, 1));

        // Built on the application context rather than this activity; onDestroy destroys it.
        BannerAdView banner = new BannerAdView(getApplicationContext());
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(getString(R.string.banner_ad_unit_id));
        banner.setAdListener(new ViewAttachTask(this, 0));
        banner.loadAd(new AdRequest(new AdRequest.Builder()));
        this.adView = banner;
    }

    public void openActivity(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    /** Hands the styled text back as the selection's replacement (copies it if read-only) and closes. */
    public static void applyStyledText(StylishProcessTextActivity activity, String styledText) {
        // A read-only caller cannot apply a replacement, so the text goes to the clipboard
        // instead.
        if (activity.getIntent().getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false)) {
            AppUtils.copyToClipboard(activity, styledText);
        } else {
            // The calling app reads EXTRA_PROCESS_TEXT from this RESULT_OK intent as the
            // selection's new text.
            activity.setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, styledText));
        }
        activity.finish();
    }

    @Override
    protected void onPause() {
        // adView is null when onCreate finished early, so every lifecycle call checks it.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
