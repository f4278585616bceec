package l5;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its R8 name: a = areEqual, b = checkNotNull,
 * d = checkNotNullExpressionValue, e = checkNotNullParameter, f = compare,
 * h = throwUninitializedPropertyAccessException.
 */
public final class g_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int f(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
