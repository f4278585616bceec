package com.tordevik.stylishtext.database;

import android.content.Context;

import androidx.room.Room;

/**
 * The app's shared database, built on first use.
 */
public final class AppDatabaseProvider {
    public static AppDatabase get(Context context) {
        // Read once into a local so the check and the return see the same value.
        AppDatabase database = AppDatabase.instance;
        // Same double-checked creation as the other callers: built once under the lock.
        if (database == null) {
            synchronized (AppDatabase.lock) {
                database = AppDatabase.instance;
                if (database == null) {
                    // The application context keeps the shared database from holding an activity;
                    // "MyDatabase" is the file name, and renaming it opens an empty database.
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "MyDatabase").build();
                    AppDatabase.instance = database;
                }
            }
        }
        return database;
    }
}
