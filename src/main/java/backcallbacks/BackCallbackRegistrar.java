package backcallbacks;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * The back-callback registration helper under another of the code's names.
 */
public final class BackCallbackRegistrar {
    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        A3.BackCompat.register(dispatcher, callback);
    }
}
