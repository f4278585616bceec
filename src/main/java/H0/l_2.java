package H0;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.util.TableInfo under its R8 name: wraps the real table description; equality and
 * text are Room's.
 */
public final class l_2 {
    public final TableInfo table;

    public l_2(String name, Map<String, i_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, i_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.table = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    public l_2(TableInfo table) {
        this.table = table;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof l_2 && this.table.equals(((l_2) obj).table);
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode();
    }

    @Override
    public final String toString() {
        return this.table.toString();
    }
}
