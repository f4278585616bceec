package d;

import android.app.Activity;

/**
 * androidx.activity.EdgeToEdge under one of the code's names.
 */
public final class EdgeToEdgeHelper {
    public static void enable(Activity activity) {
        o_2.a(activity);
    }
}
