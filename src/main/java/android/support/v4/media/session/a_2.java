package android.support.v4.media.session;

import kotlin.jdk7.AutoCloseableKt;

/**
 * R8 static sink: {@code e} = kotlin closeFinally (close, keeping a close failure as suppressed on
 * the pending error).
 */
public final class a_2 {
    public static void e(K0.c_2 statement, Throwable cause) {
        AutoCloseableKt.closeFinally(statement, cause);
    }
}
