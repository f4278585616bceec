// Stand-in for Room's RoomDatabase as DispatchLambda kind 1 (a Room-internal lambda) calls it:
// process = the protected createOpenHelper(configuration).
package app.keyboard;

import androidx.room.DatabaseConfiguration;

public abstract class ConfigProcessor {
    public abstract Object process(DatabaseConfiguration config);
}
