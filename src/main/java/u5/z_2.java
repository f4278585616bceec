/*
 * Subclass of a_2 whose hook H, for type code 1, reports the exception to kotlinx's coroutine
 * exception handling with context A and returns true; other codes defer to a_2.
 */
package u5;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class z_2 extends a_2 {
    public final int B;

    public z_2(a5.i_2 context, boolean active, int type) {
        super(context, active);
        this.B = type;
    }

    @Override
    public boolean H(Throwable exception) {
        switch (this.B) {
            case 1:
                CoroutineExceptionHandlerKt.handleCoroutineException(A, exception);
                return true;
            default:
                return super.H(exception);
        }
    }
}
