/*
 * Relays Google Mobile Ads callbacks by switching on kind in every overridden callback and casting
 * owner and target to the types that kind expects, so a constructor call with mismatched types
 * fails only when a callback fires, with a ClassCastException. Kind 0 handles only onAdLoaded and
 * kind 2 only onAdFailedToLoad. Kind 1 handles the other five callbacks, four of them by calling a
 * method on the z object of its sr target and load failure through sr.h. Every callback without a
 * branch for the current kind returns at once.
 */
package app.style.ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.sr;

import helper.AppHelper;

/**
 * 广告事件转发器，按 kind 把广告回调转给不同目标：
 * <ul>
 *   <li>0：广告加载完成后把广告视图加入 {@link LinearLayout} 并显示</li>
 *   <li>1：把关闭、展示、打开、点击和加载失败事件转给中介监听器</li>
 *   <li>2：把加载失败事件连同字符串参数转给 {@link pm}</li>
 * </ul>
 */
public final class AdEventForwarder extends AdListener {
    /**
     * Selects the branch in each callback; only 0, 1 and 2 have branches, and any other value
     * makes every callback do nothing.
     */
    public final int kind;
    /**
     * An AppHelper for kind 0, and for kind 2 the String passed on with load failures.
     */
    public final Object owner;
    /**
     * A LinearLayout for kind 0, an sr for kind 1, a pm for kind 2.
     */
    public final Object target;

    public AdEventForwarder(int kind, Object owner, Object target) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Fixes kind at 2, so this instance reacts only to onAdFailedToLoad.
     */
    public AdEventForwarder(pm target, String owner) {
        super();
        this.kind = 2;
        this.owner = owner;
        this.target = target;
    }

    private final void noOp() {}

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 1: {
                sr listener = (sr) target;
                G2.z_2.d("#008 Must be called on the main UI thread.");
                n2.i_2.d("Adapter called onAdClosed.");
                // A RemoteException from the call on z is caught and handed with a message to
                // n2.i_2.k, so it does not escape onAdClosed.
                try {
                    ((Qa) listener.z).c();
                } catch (RemoteException e) {
                    n2.i_2.k("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 1:
                ((sr) target).h(error);
                return;
            case 2:
                ((pm) target).Z3(pm.Y3(error), (String) owner);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 1: {
                sr listener = (sr) target;
                G2.z_2.d("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mapper = (com.google.ads.mediation.a_2) listener.A;
                // When listener.B is set, the impression is forwarded with no further checks;
                // otherwise it needs a non-null A whose m flag is true. Example: B null, A
                // present, m false: the method returns after the message and z.m is not called.
                if (listener.B == null) {
                    if (mapper == null) {
                        n2.i_2.k("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.m) {
                        n2.i_2.d("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                n2.i_2.d("Adapter called onAdImpression.");
                try {
                    ((Qa) listener.z).m();
                } catch (RemoteException e) {
                    n2.i_2.k("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0: {
                AdView adView = (AdView) ((AppHelper) this.owner).adView;
                // When the helper holds no ad view, the layout is left unchanged and keeps its
                // current visibility.
                if (adView != null) {
                    LinearLayout layout = (LinearLayout) target;
                    layout.addView(adView);
                    layout.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 1: {
                sr listener = (sr) target;
                G2.z_2.d("#008 Must be called on the main UI thread.");
                n2.i_2.d("Adapter called onAdOpened.");
                try {
                    ((Qa) listener.z).r();
                } catch (RemoteException e) {
                    n2.i_2.k("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 1: {
                sr listener = (sr) target;
                G2.z_2.d("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mapper = (com.google.ads.mediation.a_2) listener.A;
                // Same gate as onAdImpression, but the flag checked on A is n, so a click reaches
                // z.b only when B is set or n is true.
                if (listener.B == null) {
                    if (mapper == null) {
                        n2.i_2.k("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.n) {
                        n2.i_2.d("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                n2.i_2.d("Adapter called onAdClicked.");
                try {
                    ((Qa) listener.z).b();
                } catch (RemoteException e) {
                    n2.i_2.k("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }
}
