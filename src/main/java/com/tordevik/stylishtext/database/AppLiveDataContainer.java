package com.tordevik.stylishtext.database;

import androidx.room.InvalidationLiveDataContainer;
import androidx.room.RoomDatabase;

/**
 * Pairs the database with Room's InvalidationLiveDataContainer, because Room keeps the container's
 * database private: {@code database} is the database; the Room container keeps the live data it
 * creates.
 */
public final class AppLiveDataContainer {
    public final RoomDatabase database;
    public final InvalidationLiveDataContainer container;

    public AppLiveDataContainer(RoomDatabase database) {
        this.database = database;
        // Both fields name the same database, so live data from the container observes the
        // database exposed here.
        this.container = new InvalidationLiveDataContainer(database);
    }
}
