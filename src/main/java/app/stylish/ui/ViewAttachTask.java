/*
 * Ad-load callback that adds the host activity's banner view to that activity's ad container once
 * the banner has loaded. mode chooses the type host is cast to: 0 means
 * StylishProcessTextActivity, 1 means EnableAccessibilityActivity, and any other value means
 * MainActivity.
 */
package app.stylish.ui;

import android.view.ViewGroup;

import ads.AdLoadListener;
import ads.BannerAdView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordevik.stylishtext.activity.EnableAccessibilityActivity;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.menu.StylishProcessTextActivity;

public final class ViewAttachTask extends AdLoadListener {
    /**
     * Must agree with the actual class of host, or the cast in onAdLoaded throws
     * ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity host;

    public ViewAttachTask(AppCompatActivity host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                StylishProcessTextActivity activity = (StylishProcessTextActivity) this.host;
                BannerAdView adView = activity.adView;
                // When the activity has no banner view, nothing is added and the load is ignored.
                if (adView != null) {
                    ViewGroup adContainerView = activity.getBinding().adContainer;
                    adContainerView.addView(adView);
                    break;
                }
                break;

            case 1:
                EnableAccessibilityActivity activity3 = (EnableAccessibilityActivity) this.host;
                BannerAdView adView3 = activity3.adView;
                if (adView3 != null) {
                    ViewGroup adContainer = activity3.getBinding().adContainer;
                    adContainer.addView(adView3);
                    break;
                }
                break;

            default:
                MainActivity activity2 = (MainActivity) this.host;
                // Reads the appOpenAdManager field, which is typed BannerAdView and handled the
                // same way as the other banners.
                BannerAdView bannerView = activity2.appOpenAdManager;
                if (bannerView != null) {
                    ViewGroup bannerContainer = activity2.getMainBinding().adContainer;
                    bannerContainer.addView(bannerView);
                }
                break;
        }
    }
}
