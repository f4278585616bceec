// Stand-in for Google Mobile Ads' BaseAdView (not served): serves no ad. A load reports no fill to the
// listener on the main looper; destroy, pause and resume do nothing.
package c2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;

public class i_2 extends FrameLayout {
    private f_2 adSize;
    private String adUnitId;
    private b_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd: the listener set by the time the result arrives hears of no fill, as with the real SDK. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            b_2 listener = adListener;
            if (listener != null) {
                listener.b(LoadAdError.noFill());
            }
        });
    }

    /** destroy */
    public void a() {
    }

    /** pause */
    public void c() {
    }

    /** resume */
    public void d() {
    }
}
