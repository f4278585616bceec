/*
 * Room open delegate for schema version 1, with two data tables, style_item and favorite_item.
 * createAllTables creates both tables plus room_master_table and writes the identity hash there.
 * dropAllTables removes only the two data tables. onOpen starts the database's invalidation
 * tracker on the connection, and onPreMigrate drops FTS sync triggers. onValidateSchema compares
 * each table's actual shape with the expected columns and reports the first mismatch, checking
 * style_item before favorite_item.
 */
package app.style.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.tordevik.stylishtext.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseSchemaCallback extends RoomOpenDelegate {
    /**
     * Database whose invalidation tracker is initialised in onOpen.
     */
    public final AppDatabase_Impl database;

    public DatabaseSchemaCallback(AppDatabase_Impl appDatabase_Impl) {
        // The first string is also the value that createAllTables stores in room_master_table, so
        // changing one without the other makes them disagree.
        super(1, "0248cad0671d5408cf2be6ba45a91a6d", "c083ddc0e084e9651862ea3283ce8c5a");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Column names, types and NOT NULL flags here must match the expected TableInfo in
        // onValidateSchema. Because id is an INTEGER PRIMARY KEY, the nullif(?, 0) in the insert
        // SQL makes SQLite assign the id when an entity carries 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `style_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `style_name` TEXT NOT NULL, `letters` TEXT NOT NULL, `symbols` TEXT NOT NULL, `words_space` INTEGER NOT NULL, `letter_space` INTEGER NOT NULL, `wrap_type` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_custom` INTEGER NOT NULL, `style_id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single row, so running this again does not
        // add duplicates.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0248cad0671d5408cf2be6ba45a91a6d')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // room_master_table is left in place; only the data tables are dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `style_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorite_item`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Runs on every open, tying the tracker to this connection.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Runs before migrations; drops any FTS sync triggers first.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Expected style_item columns: only id has a primary-key position (1), every column is NOT
        // NULL, and none has a default. The two empty sets passed to TableInfo mean no foreign
        // keys and no indices are expected.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap.put("style_name", new TableInfo.Column("style_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap.put("letters", new TableInfo.Column("letters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap.put("symbols", new TableInfo.Column("symbols", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap.put("words_space", new TableInfo.Column("words_space", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap.put("letter_space", new TableInfo.Column("letter_space", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap.put("wrap_type", new TableInfo.Column("wrap_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo styleExpected = new TableInfo("style_item", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads the live table shape from the connection; equals then compares columns, foreign
        // keys and indices with the expected shape.
        TableInfo styleFound = TableInfo.read(connection, "style_item");
        if (!styleExpected.equals(styleFound)) {
            // The message names the entity class and prints both shapes, so the differing column
            // can be spotted.
            return new ValidationResult(false, "style_item(com.tordevik.stylishtext.database.TextStyleItemEntity).\n Expected:\n" + styleExpected + "\n Found:\n" + styleFound);
        }
        // favorite_item is checked only after style_item has passed, with the same rules: only id
        // is a primary key and all columns are NOT NULL.
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap2.put("is_custom", new TableInfo.Column("is_custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        linkedHashMap2.put("style_id", new TableInfo.Column("style_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        TableInfo favoriteExpected = new TableInfo("favorite_item", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo favoriteFound = TableInfo.read(connection, "favorite_item");
        if (!favoriteExpected.equals(favoriteFound)) {
            return new ValidationResult(false, "favorite_item(com.tordevik.stylishtext.database.FavoriteItemEntity).\n Expected:\n" + favoriteExpected + "\n Found:\n" + favoriteFound);
        }
        // Success carries a null message.
        return new ValidationResult(true, (String) null);
    }
}
