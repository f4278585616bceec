package B0;

import androidx.room.InvalidationTracker;

import java.util.Map;

/**
 * androidx.room.InvalidationTracker under its R8 name, for the inlined createLiveData whose members
 * Room keeps private: {@code implementation.validateTableNames(tables)} validates table names (Room's
 * own check, reached through createFlow); {@code invalidationLiveDataContainer} is the live-data
 * container.
 */
public final class m_2 extends InvalidationTracker {
    public final Implementation implementation = new Implementation();
    public final x4.f_2 invalidationLiveDataContainer;
    public final String[] tables;

    public m_2(D_2 database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
        this.invalidationLiveDataContainer = new x4.f_2(database);
        this.tables = tableNames;
    }

    public final class Implementation {
        // Throws IllegalArgumentException for a table the database lacks.
        public final void validateTableNames(String[] tableNames) {
            createFlow(tableNames, false);
        }
    }
}
