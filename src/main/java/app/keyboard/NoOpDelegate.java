/*
 * A BaseDelegate whose callbacks all fail with IllegalStateException. It can fill the delegate
 * slot where no callback is expected to run, so any call shows up at once.
 */
package app.keyboard;

import app.common.BaseDelegate;
import app.sql.Connection;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDelegate extends BaseDelegate {
    public NoOpDelegate(int i, String str, String str2) {
        // The arguments go to BaseDelegate unchanged.
        super(i, str, str2);
    }

    @Override
    public final void onBegin(Connection connection) {
        // Checking connection first means a null argument fails as a null-parameter error rather
        // than as the IllegalStateException.
        Intrinsics.checkNotNullParameter(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onCommit(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDestroy(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPrepare(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onResume(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onRollback(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final DelegateResult onSuspend(Connection connection) {
        // This callback's return type is DelegateResult, but it throws before it can return one.
        Intrinsics.checkNotNullParameter(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
