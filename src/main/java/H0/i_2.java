package H0;

import androidx.room.util.TableInfo;

/**
 * androidx.room.util.TableInfo.Column under its R8 name (constructor arguments in the order the code
 * passes them).
 */
public final class i_2 {
    public final TableInfo.Column column;

    public i_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
