/*
 * Data access for style_item. It owns the insert, delete and update adapters that batch writers
 * use. It reads one style by id through a blocking read-only call, and it builds a
 * TrackedQueryLiveData for the whole table, bound to style_item through the database's
 * invalidation tracker.
 */
package app.style.database;

import androidx.room.util.DBUtil;

import com.tordevik.stylishtext.database.AppDatabaseBase;
import com.tordevik.stylishtext.database.AppInvalidationTracker;
import com.tordevik.stylishtext.database.AppLiveDataContainer;

public final class StyleItemDao {
    public final AppDatabaseBase __db;
    public final EntityInsertAdapter __insertAdapterOfTextStyleItemEntity;
    public final EntityDeleteUpdateAdapter __deleteAdapterOfTextStyleItemEntity;
    public final EntityDeleteUpdateAdapter __updateAdapterOfTextStyleItemEntity;

    public StyleItemDao(AppDatabaseBase database) {
        this.__db = database;
        this.__insertAdapterOfTextStyleItemEntity = new EntityInsertAdapter(1);
        this.__deleteAdapterOfTextStyleItemEntity = new EntityDeleteUpdateAdapter(1);
        this.__updateAdapterOfTextStyleItemEntity = new EntityDeleteUpdateAdapter(2);
    }

    public final TextStyleItemEntity getStyleById(int i) {
        // Type 1 selects the SELECT branch of StyleItemQueryCallable, which throws
        // IllegalStateException when no row has this id.
        return (TextStyleItemEntity) DBUtil.performBlocking(this.__db, true, false, new StyleItemQueryCallable(i, 1));
    }

    public final TrackedQueryLiveData observeStyleItems() {
        AppInvalidationTracker tracker = this.__db.getInvalidationTracker();
        String[] tables = {"style_item"};
        AllItemsQuery query = new AllItemsQuery(4);
        // Unknown table names throw here, before any live data is created.
        tracker.implementation.validateTableNames(tables);
        AppLiveDataContainer container = tracker.invalidationLiveDataContainer;
        return new TrackedQueryLiveData(container.database, container, tables, query);
    }
}
