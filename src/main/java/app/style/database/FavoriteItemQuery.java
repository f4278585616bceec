/*
 * Function run on a SQLite connection that returns every favorite_item row matching both an
 * is_custom value and a style id, as a list of FavoriteItemEntity. It prepares the SELECT, binds
 * the two filters, finds column positions by name, and maps rows until step reports none are left.
 * The statement is closed on every outcome, and any throwable is rethrown unchanged.
 */
package app.style.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItemQuery implements Function1<Object, Object> {
    /**
     * Compared directly against the stored 1 or 0, so callers pass 1 for custom items and 0
     * otherwise.
     */
    public final int isCustom;
    public final int styleId;

    public FavoriteItemQuery(int i, int i2) {
        this.isCustom = i;
        this.styleId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM favorite_item WHERE is_custom=? AND style_id=?");
            try {
                statement.bindLong(1, this.isCustom);
                statement.bindLong(2, this.styleId);
                // Lookup by name throws if a column is missing, so SELECT * still maps correctly
                // if the column order changes.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int isCustomIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_custom");
                int styleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style_id");
                // No matching rows gives an empty list, not an error.
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    // Each (int) cast keeps the low 32 bits of the stored 64-bit value.
                    int id = (int) statement.getLong(idIndex);
                    int custom = (int) statement.getLong(isCustomIndex);
                    int style = (int) statement.getLong(styleIdIndex);
                    // The nonzero test restores the boolean; arguments follow the constructor
                    // order of id, styleId, flag.
                    arrayList.add(new FavoriteItemEntity(id, style, custom != 0));
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable error) {
            // Propagates the original throwable, checked or not, without wrapping it.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
