// Stand-in for Google Mobile Ads' AdRequest.Builder (not served): an empty request.
package Z0;

public class l_2 {
    public l_2() {
    }
}
