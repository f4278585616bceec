package h4;

import android.content.Context;

import androidx.room.Room;

import com.tordevik.stylishtext.database.AppDatabase;

/**
 * {@code s} = the app's shared database.
 */
public final class u0_2 {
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
