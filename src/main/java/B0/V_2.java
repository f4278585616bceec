package B0;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import k5.l_2;

import app.style.database.FavoriteItemEntity;
import app.style.database.TextStyleItemEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generated DAO query bodies: kind 3 reads every favourite row, kind 4 every style row (the compute
 * function of the styles live data).
 */
public final class V_2 implements l_2 {
    public final int kind;

    public V_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 3: {
                K0.a_2 connection = (K0.a_2) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                K0.c_2 statement = connection.D("SELECT * FROM favorite_item");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "id");
                    int isCustomIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "is_custom");
                    int styleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "style_id");
                    ArrayList arrayList = new ArrayList();
                    while (statement.A()) {
                        int id = (int) statement.getLong(idIndex);
                        int custom = (int) statement.getLong(isCustomIndex);
                        int style = (int) statement.getLong(styleIdIndex);
                        arrayList.add(new FavoriteItemEntity(id, style, custom != 0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            default: {
                K0.a_2 connection = (K0.a_2) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                K0.c_2 statement = connection.D("SELECT * FROM style_item");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "id");
                    int styleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "style_name");
                    int lettersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "letters");
                    int symbolsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "symbols");
                    int wordsSpaceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "words_space");
                    int letterSpaceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "letter_space");
                    int wrapTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, "wrap_type");
                    ArrayList arrayList = new ArrayList();
                    while (statement.A()) {
                        int id = (int) statement.getLong(idIndex);
                        String styleName = statement.g(styleNameIndex);
                        String letters = statement.g(lettersIndex);
                        String symbols = statement.g(symbolsIndex);
                        int wordsSpace = (int) statement.getLong(wordsSpaceIndex);
                        int letterSpace = (int) statement.getLong(letterSpaceIndex);
                        int wrapType = (int) statement.getLong(wrapTypeIndex);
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
