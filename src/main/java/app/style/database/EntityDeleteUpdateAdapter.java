/*
 * Binds entities to one of three statements chosen by type: 0 deletes a favorite_item row by id, 1
 * deletes a style_item row by id, and any other value rewrites every style_item column. bind must
 * fill exactly the placeholders of the matching createQuery text, so the two switches have to
 * change together.
 */
package app.style.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class EntityDeleteUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * FavoriteItemDao passes 0; StyleItemDao passes 1 for deletes and 2 for updates.
     */
    public final int type;

    public EntityDeleteUpdateAdapter(int i) {
        this.type = i;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.type) {
            case 0: {
                FavoriteItemEntity entity = (FavoriteItemEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.id);
                return;
            }
            case 1: {
                TextStyleItemEntity entity = (TextStyleItemEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.id);
                return;
            }
            default: {
                TextStyleItemEntity entity = (TextStyleItemEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // The id is bound twice: position 1 sets the column and position 8 picks the row
                // in WHERE. For example, an entity with id 7 rewrites row 7 and keeps id 7.
                long id = entity.id;
                statement.bindLong(1, id);
                statement.bindText(2, entity.styleName);
                statement.bindText(3, entity.letters);
                statement.bindText(4, entity.symbols);
                statement.bindLong(5, entity.wordsSpace);
                statement.bindLong(6, entity.letterSpace);
                statement.bindLong(7, entity.wrapType);
                statement.bindLong(8, id);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `favorite_item` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `style_item` WHERE `id` = ?";
            default:
                // DaoBatchWriteCallable prepares this same text directly instead of asking for it
                // here.
                return "UPDATE OR ABORT `style_item` SET `id` = ?,`style_name` = ?,`letters` = ?,`symbols` = ?,`words_space` = ?,`letter_space` = ?,`wrap_type` = ? WHERE `id` = ?";
        }
    }
}
