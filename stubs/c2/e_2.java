// Stand-in for Google Mobile Ads' AdRequest (not served): carries nothing, since no ad is requested.
package c2;

public class e_2 {
    public e_2(Z0.l_2 builder) {
    }
}
