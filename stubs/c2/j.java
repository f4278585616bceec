// Stand-in for Google Mobile Ads' LoadAdError (not served): the only one made is "no fill".
package c2;

import com.google.android.gms.ads.AdError;

public class j extends AdError {
    /** The SDK's ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    public j(int code, String message, String domain) {
        super(code, message, domain);
    }

    // What every load of these stand-ins reports: no ad to serve.
    public static j noFill() {
        return new j(NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
