package com.tordevik.stylishtext.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * Base of the app's Room database, kept for what Java can't reach on RoomDatabase:
 * getInvalidationTracker typed as the tracker the database creates, {@code initInvalidationTracker}
 * opens Room's protected internalInitInvalidationTracker to the schema callback (another package),
 * and clearAllTables clears the tracked tables.
 */
public abstract class AppDatabaseBase extends RoomDatabase {
    @Override
    public void clearAllTables() {
        // Clears every table the tracker was built with, as listed in its tables field.
        performClear(false, getInvalidationTracker().tables);
    }

    @Override
    public final AppInvalidationTracker getInvalidationTracker() {
        // The cast holds only while the subclass creates an AppInvalidationTracker; any other
        // tracker throws ClassCastException here.
        return (AppInvalidationTracker) super.getInvalidationTracker();
    }

    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
