package edge;

import android.app.Activity;

/**
 * androidx.activity.EdgeToEdge under another of the code's names.
 */
public final class EdgeToEdgeHelper {
    public static void enable(Activity activity) {
        d.o_2.a(activity);
    }
}
