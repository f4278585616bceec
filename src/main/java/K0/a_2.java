package K0;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.sqlite.SQLiteConnection under its R8 name: wraps the connection Room hands out and maps
 * the member the code calls ({@code D} = prepare).
 */
public final class a_2 {
    public final SQLiteConnection connection;

    public a_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public final SQLiteStatement D(String sql) {
        return this.connection.prepare(sql);
    }
}
