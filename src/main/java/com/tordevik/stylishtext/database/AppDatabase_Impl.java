/*
 * Concrete database that supplies the schema hooks and DAO instances for AppDatabase. The
 * constructor wraps a DaoProvider for each DAO in a Kotlin lazy, so each DAO is built on its first
 * getter call and reused after that. The other overrides give the invalidation tracker the
 * style_item and favorite_item tables, hand schema opening to DatabaseSchemaCallback, and report
 * no auto-migrations.
 */
package com.tordevik.stylishtext.database;

import androidx.room.RoomOpenDelegate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.style.database.DaoProvider;
import app.style.database.DatabaseSchemaCallback;
import app.style.database.FavoriteItemDao;
import app.style.database.StyleItemDao;

public final class AppDatabase_Impl extends AppDatabase {
    public final Lazy favoriteDao;
    public final Lazy styleDao;

    public AppDatabase_Impl() {
        // Provider index 0 is wired to the style DAO field and index 1 to the favorite DAO field.
        DaoProvider daoProvider = new DaoProvider(this, 0);
        this.styleDao = LazyKt.lazy(daoProvider);
        DaoProvider daoProvider2 = new DaoProvider(this, 1);
        this.favoriteDao = LazyKt.lazy(daoProvider2);
    }

    @Override
    public final AppInvalidationTracker createInvalidationTracker() {
        // Both maps are empty and created fresh on each call; only the two table names are listed.
        return new AppInvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "style_item", "favorite_item");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaCallback(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Both DAOs are registered with the same empty list in the type-converter map.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(StyleItemDao.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(FavoriteItemDao.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final FavoriteItemDao getFavoriteDao() {
        return (FavoriteItemDao) this.favoriteDao.getValue();
    }

    @Override
    public final StyleItemDao getStyleDao() {
        return (StyleItemDao) this.styleDao.getValue();
    }
}
