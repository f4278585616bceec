/*
 * Reads whole tables into entity lists. invoke takes an open SQLite connection, prepares a SELECT,
 * resolves each needed column by name, steps through the rows building one entity per row, and
 * returns an ArrayList of them. kind picks the table and is fixed at construction, so one instance
 * always runs the same query.
 */
package app.style.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generated DAO query bodies: kind 3 reads every favourite row, kind 4 every style row (the compute
 * function of the styles live data).
 */
public final class AllItemsQuery implements Function1<Object, Object> {
    /**
     * 3 selects favorite_item; any other value falls through to the style_item branch.
     */
    public final int kind;

    public AllItemsQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Throws on a null connection before any statement is prepared.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM favorite_item");
                try {
                    // Columns are looked up by name, so their order in the table does not matter;
                    // a missing column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int isCustomIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_custom");
                    int styleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style_id");
                    ArrayList arrayList = new ArrayList();
                    // step returns false once the rows run out, so an empty table yields an empty
                    // list, never null.
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        int custom = (int) statement.getLong(isCustomIndex);
                        int style = (int) statement.getLong(styleIdIndex);
                        // The constructor order differs from the column order: style_id goes
                        // second. is_custom is stored as an integer, and any nonzero value reads
                        // as true, so 2 gives true.
                        arrayList.add(new FavoriteItemEntity(id, style, custom != 0));
                    }
                    return arrayList;
                } finally {
                    // Runs even when a lookup or read throws, so the statement is closed on every
                    // exit.
                    statement.close();
                }
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM style_item");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int styleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style_name");
                    int lettersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "letters");
                    int symbolsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbols");
                    int wordsSpaceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words_space");
                    int letterSpaceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "letter_space");
                    int wrapTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wrap_type");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String styleName = statement.getText(styleNameIndex);
                        String letters = statement.getText(lettersIndex);
                        String symbols = statement.getText(symbolsIndex);
                        int wordsSpace = (int) statement.getLong(wordsSpaceIndex);
                        int letterSpace = (int) statement.getLong(letterSpaceIndex);
                        int wrapType = (int) statement.getLong(wrapTypeIndex);
                        // Arguments follow the column order, seven per row.
                        arrayList.add(new TextStyleItemEntity(id, styleName, letters, symbols, wordsSpace, letterSpace, wrapType));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
