// Stand-in for Google Mobile Ads' AdRequest under a second name (not served).
package adrequest;

import adoptions.AdRequestBuilder;

public class AdRequestData extends c2.e_2 {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
