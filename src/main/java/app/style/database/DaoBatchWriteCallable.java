/*
 * Runs a batch write of TextStyleItemEntity rows on a given SQLite connection, choosing insert or
 * update by type. Type 0 hands the whole array to the DAO's insert adapter. Any other type
 * prepares the UPDATE statement itself and, for each non-null entity, binds it with the DAO's
 * update adapter, steps once and resets, so one compiled statement serves every row. Both paths
 * return Unit.
 */
package app.style.database;

import java.util.Iterator;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public final class DaoBatchWriteCallable implements Function1<Object, Object> {
    /**
     * 0 selects insert; any other value selects update.
     */
    public final int type;
    public final StyleItemDao dao;
    public final TextStyleItemEntity[] entities;

    public DaoBatchWriteCallable(StyleItemDao styleItemDao, TextStyleItemEntity[] textStyleItemEntityArr, int i) {
        this.type = i;
        this.dao = styleItemDao;
        this.entities = textStyleItemEntityArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.dao.__insertAdapterOfTextStyleItemEntity.insert(connection, this.entities);
                break;
            }
            default: {
                TextStyleItemEntity[] items = this.entities;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                EntityDeleteUpdateAdapter updateAdapter = this.dao.__updateAdapterOfTextStyleItemEntity;
                // The SQL text is the same as createQuery of the type-2 adapter that StyleItemDao
                // keeps as its update adapter. That adapter's bind therefore fills all eight
                // placeholders, and the last one is the id again for the WHERE clause.
                SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `style_item` SET `id` = ?,`style_name` = ?,`letters` = ?,`symbols` = ?,`words_space` = ?,`letter_space` = ?,`wrap_type` = ? WHERE `id` = ?");
                try {
                    Iterator iterator = ArrayIteratorKt.iterator(items);
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Null array slots are skipped instead of failing.
                        if (item != null) {
                            updateAdapter.bind(statement, item);
                            statement.step();
                            // Clears the stepped state so the next bind and step can reuse the
                            // same statement.
                            statement.reset();
                            SQLiteConnectionUtil.getTotalChangedRows(connection);
                        }
                    }
                } catch (Throwable error) {
                    // On any error the statement is closed with the error attached and the same
                    // error propagates. On success the close below runs with no cause.
                    try {
                        throw error;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, error);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
