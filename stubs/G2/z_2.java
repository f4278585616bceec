// Stand-in for Play Services' Preconditions (not served): only checkMainThread.
package G2;

import android.os.Looper;

public final class z_2 {
    private z_2() {
    }

    /** checkMainThread */
    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
