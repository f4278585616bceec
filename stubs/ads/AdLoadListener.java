// Stand-in for Google Mobile Ads' AdListener under a second name (not served): onAdLoaded is c2.b_2's h().
package ads;

public abstract class AdLoadListener extends c2.b_2 {
    public void onAdLoaded() {
    }

    @Override
    public void h() {
        onAdLoaded();
    }
}
