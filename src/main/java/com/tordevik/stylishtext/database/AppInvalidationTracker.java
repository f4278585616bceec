package com.tordevik.stylishtext.database;

import androidx.room.InvalidationTracker;

import java.util.Map;

/**
 * The app database's invalidation tracker, for the inlined createLiveData whose members Room keeps
 * private: {@code implementation.validateTableNames(tables)} validates table names (Room's own
 * check, reached through createFlow); {@code invalidationLiveDataContainer} is the live-data
 * container.
 */
public final class AppInvalidationTracker extends InvalidationTracker {
    public final Implementation implementation = new Implementation();
    public final AppLiveDataContainer invalidationLiveDataContainer;
    public final String[] tables;

    /**
     * tableNames is kept as passed, not copied. The container is built here so it works on this
     * tracker's database.
     */
    public AppInvalidationTracker(AppDatabaseBase database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
        this.invalidationLiveDataContainer = new AppLiveDataContainer(database);
        this.tables = tableNames;
    }

    public final class Implementation {
        // Throws IllegalArgumentException for a table the database lacks.
        public final void validateTableNames(String[] tableNames) {
            // The returned flow is dropped; the call is made only for the table-name check it
            // runs.
            createFlow(tableNames, false);
        }
    }
}
