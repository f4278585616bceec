/*
 * Supplies Room's insert machinery with the SQL and bindings for the two entity tables. Both
 * statements use INSERT OR REPLACE, so a row whose id already exists is replaced rather than
 * rejected. The bind order must follow the column list of the matching query.
 */
package app.style.database;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 binds favourites and any other type binds styles to the matching INSERT statement from
 * createQuery.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {
    /**
     * FavoriteItemDao passes 0 and StyleItemDao passes 1.
     */
    public final int type;

    public EntityInsertAdapter(int i) {
        this.type = i;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.type) {
            case 0: {
                FavoriteItemEntity entity = (FavoriteItemEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity.id);
                // The boolean is stored as 1 or 0 in the INTEGER column; FavoriteItemQuery turns
                // any nonzero value back into true.
                statement.bindLong(2, entity.isCustom ? 1 : 0);
                statement.bindLong(3, entity.styleId);
                return;
            }
            default: {
                TextStyleItemEntity entity = (TextStyleItemEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity.id);
                statement.bindText(2, entity.styleName);
                statement.bindText(3, entity.letters);
                statement.bindText(4, entity.symbols);
                statement.bindLong(5, entity.wordsSpace);
                statement.bindLong(6, entity.letterSpace);
                statement.bindLong(7, entity.wrapType);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. For
                // example, an entity built with id 0 becomes a new row, while one with id 5
                // replaces row 5.
                return "INSERT OR REPLACE INTO `favorite_item` (`id`,`is_custom`,`style_id`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `style_item` (`id`,`style_name`,`letters`,`symbols`,`words_space`,`letter_space`,`wrap_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }
}
