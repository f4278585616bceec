package H;

import android.content.Context;

/**
 * androidx.core.content.ContextCompat under its R8 name: {@code d} is getString.
 */
public final class b_2 {
    public static String d(Context context, int resId) {
        return context.getString(resId);
    }
}
