package B0;

import androidx.room.InvalidationTracker;

import java.util.Map;

/**
 * androidx.room.InvalidationTracker under its R8 name. {@code b.g(tables)} validates table names
 * (Room's own check, reached through createFlow); {@code g} is the live-data container.
 */
public final class m_2 extends InvalidationTracker {
    public final Names b = new Names();
    public final x4.f_2 g;
    public final String[] tables;

    public m_2(D_2 database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
        this.g = new x4.f_2(database);
        this.tables = tableNames;
    }

    public final class Names {
        // validateTableNames: throws IllegalArgumentException for a table the database lacks
        public final void g(String[] tableNames) {
            createFlow(tableNames, false);
        }
    }
}
