/*
 * Abstract database declaring getters for the favorite and style DAOs, plus static volatile
 * instance and lock fields.
 */
package com.tordevik.stylishtext.database;

import app.style.database.FavoriteItemDao;
import app.style.database.StyleItemDao;

public abstract class AppDatabase extends AppDatabaseBase {
    public static volatile AppDatabase instance;
    public static final Object lock = new Object();

    public abstract FavoriteItemDao getFavoriteDao();

    public abstract StyleItemDao getStyleDao();
}
