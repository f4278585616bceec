/*
 * Forwards the database creation event to a DispatchLambda, after a null check, with the
 * connection unchanged; other events keep BaseCallback's behaviour.
 */
package app.keyboard;

import app.database.SqliteConnection;

import kotlin.jvm.internal.Intrinsics;

public final class StartupCallback extends BaseCallback {
    public final DispatchLambda callback;

    public StartupCallback(DispatchLambda dispatchLambda) {
        this.callback = dispatchLambda;
    }

    @Override
    public final void onCreate(SqliteConnection db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.callback.invoke(db);
    }
}
