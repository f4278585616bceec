package x4;

import androidx.room.InvalidationLiveDataContainer;
import androidx.room.RoomDatabase;

/**
 * androidx.room.InvalidationLiveDataContainer under its R8 name, because Room keeps its database
 * private: {@code database} is the database; the real container keeps the live data it creates.
 */
public final class f_2 {
    public final RoomDatabase database;
    public final InvalidationLiveDataContainer container;

    public f_2(RoomDatabase database) {
        this.database = database;
        this.container = new InvalidationLiveDataContainer(database);
    }
}
