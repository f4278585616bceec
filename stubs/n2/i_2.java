// Stand-in for Google Mobile Ads' client logger (not served): writes to the Android log under "Ads".
package n2;

import android.util.Log;

public final class i_2 {
    private i_2() {
    }

    /** info */
    public static void d(String message) {
        Log.i("Ads", message);
    }

    /** warning */
    public static void k(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
