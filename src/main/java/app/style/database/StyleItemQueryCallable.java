/*
 * Function run on a SQLite connection whose work depends on type. Type 0 deletes the custom
 * favorite rows that point at styleId; any other type loads the single style_item with that id.
 * Both branches prepare a statement, bind it, step it and close it in a finally block. Any
 * throwable is rethrown unchanged.
 */
package app.style.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StyleItemQueryCallable implements Function1<Object, Object> {
    /**
     * StyleItemDao.getStyleById passes 1; any value other than 0 selects the lookup.
     */
    public final int type;
    public final int styleId;

    /**
     * The parameters come as styleId then type, the reverse of the field order.
     */
    public StyleItemQueryCallable(int styleId, int type) {
        this.type = type;
        this.styleId = styleId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0: {
                    int styleId = this.styleId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Removes only favourites with is_custom = 1 for this style. For example,
                    // styleId 4 deletes the row with is_custom 1 and style_id 4 but keeps the row
                    // with is_custom 0 and style_id 4.
                    SQLiteStatement statement = connection.prepare("DELETE FROM favorite_item WHERE is_custom=? AND style_id =?");
                    long isCustom = 1;
                    try {
                        statement.bindLong(1, isCustom);
                        statement.bindLong(2, styleId);
                        // A single step runs the DELETE; the returned flag is not needed.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    int styleId = this.styleId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM style_item WHERE id=?");
                    long queryId = styleId;
                    try {
                        statement.bindLong(1, queryId);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int styleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style_name");
                        int lettersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "letters");
                        int symbolsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbols");
                        int wordsSpaceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words_space");
                        int letterSpaceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "letter_space");
                        int wrapTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wrap_type");
                        // An empty result means no row has this id, and the lookup throws instead
                        // of returning null, so callers must pass an existing id.
                        if (!statement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.tordevik.stylishtext.database.TextStyleItemEntity>.");
                        }
                        // Only the first row is read; id is the primary key, so at most one row
                        // can match.
                        int id = (int) statement.getLong(idIndex);
                        String styleName = statement.getText(styleNameIndex);
                        String letters = statement.getText(lettersIndex);
                        String symbols = statement.getText(symbolsIndex);
                        int wordsSpace = (int) statement.getLong(wordsSpaceIndex);
                        int letterSpace = (int) statement.getLong(letterSpaceIndex);
                        int wrapType = (int) statement.getLong(wrapTypeIndex);
                        return new TextStyleItemEntity(id, styleName, letters, symbols, wordsSpace, letterSpace, wrapType);
                    } finally {
                        statement.close();
                    }
                }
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
