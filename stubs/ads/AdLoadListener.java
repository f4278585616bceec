// Stand-in for Google Mobile Ads' AdListener under a second name (not served).
package ads;

import com.google.android.gms.ads.AdListener;

public abstract class AdLoadListener extends AdListener {
}
