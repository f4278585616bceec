// Stand-in for Google Mobile Ads' AdRequest.Builder under a second name (not served).
package adoptions;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder() {
        super();
    }
}
