/*
 * Supplies a DAO over the given database on each call: type 0 builds a new StyleItemDao and any
 * other type builds a new FavoriteItemDao.
 */
package app.style.database;

import com.tordevik.stylishtext.database.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0<Object> {
    public final int type;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl appDatabase_Impl, int i) {
        this.type = i;
        this.database = appDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new StyleItemDao(this.database);
            default:
                return new FavoriteItemDao(this.database);
        }
    }
}
