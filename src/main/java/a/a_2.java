package a;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import H0.l_2;

/**
 * R8 static sink: {@code t} = androidx.room.util.TableInfo.read(connection, tableName).
 */
public final class a_2 {
    public static l_2 t(SQLiteConnection connection, String tableName) {
        return new l_2(TableInfo.read(connection, tableName));
    }
}
