// Stand-in for Google Mobile Ads' AdRequest.Builder under a second name (not served).
package adoptions;

public class AdRequestBuilder extends Z0.l_2 {
    public AdRequestBuilder() {
        super();
    }
}
