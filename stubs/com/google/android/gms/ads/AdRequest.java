// Stand-in for Google Mobile Ads' AdRequest and its Builder (not served): both carry nothing, since no ad is
// requested; the Builder makes an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
