package app.style.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

/**
 * Reads and writes the favorite_item table through the shared database.
 */
public final class FavoriteItemDao {
    public final RoomDatabase __db;
    public final EntityDeleteUpdateAdapter __deleteAdapterOfFavoriteItemEntity;
    public final EntityInsertAdapter __insertAdapterOfFavoriteItemEntity;

    public FavoriteItemDao(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfFavoriteItemEntity = new EntityInsertAdapter(0);
        this.__deleteAdapterOfFavoriteItemEntity = new EntityDeleteUpdateAdapter(0);
    }

    public final List getAllFavorites() {
        // Runs a read-only query in a transaction on the database's connection; the query itself
        // is the AllItemsQuery callable.
        return (List) DBUtil.performBlocking(this.__db, true, false, new AllItemsQuery(3));
    }
}
