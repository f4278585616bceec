// Stand-in for Google Mobile Ads' AdRequest under a second name (not served).
package adrequest;

import com.google.android.gms.ads.AdRequest;

import adoptions.AdRequestBuilder;

public class AdRequestData extends AdRequest {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
