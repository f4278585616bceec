package h4;

import android.content.Context;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.tordevik.stylishtext.database.AppDatabase;

import B0.D_2;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged statics: {@code v} = androidx.room.util.DBUtil.performBlocking (the block gets the
 * connection under its R8 name), and {@code s} = the app's shared database.
 */
public final class u0_2 {
    public static Object v(D_2 database, boolean isReadOnly, boolean inTransaction, Function1<Object, Object> block) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction, connection -> block.invoke(new K0.a_2(connection)));
    }

    public static AppDatabase s(Context context) {
        AppDatabase database = AppDatabase.instance;
        // Same double-checked creation as the other callers: built once under the lock.
        if (database == null) {
            synchronized (AppDatabase.lock) {
                database = AppDatabase.instance;
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "MyDatabase").build();
                    AppDatabase.instance = database;
                }
            }
        }
        return database;
    }
}
