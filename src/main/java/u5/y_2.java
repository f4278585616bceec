/*
 * Chooses once, at class load, the dispatcher stored in a: x_2.H unless the
 * kotlinx.coroutines.main.delay property is true and z5.o_2.a is non-null, in which case it is
 * z5.o_2.a.
 */
package u5;

import kotlinx.coroutines.Dispatchers;

public abstract class y_2 {
    public static final A_2 a;

    static {
        int initFlag = z5.v_2.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        A_2 dispatcher;
        // The main dispatcher handles delays only when the property explicitly enables it.
        if (property == null || !Boolean.parseBoolean(property)) {
            dispatcher = x_2.H;
        } else {
            B5.d_2 defaultDispatcher = Dispatchers.getDefault();
            v5.d_2 mainDispatcher = z5.o_2.a;
            dispatcher = mainDispatcher;
            v5.d_2 immediate = mainDispatcher.C;
            if (dispatcher == null) {
                dispatcher = x_2.H;
            }
        }
        a = dispatcher;
    }
}
