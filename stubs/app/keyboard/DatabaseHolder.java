// Stand-in for Room's RoomConnectionManager (internal, not reachable from app code): only the opened
// database that DispatchLambda kind 0 (a Room-internal callback) keeps on it.
package app.keyboard;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseHolder {
    public SupportSQLiteDatabase database;
}
