package A0;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import B0.F_2;

/**
 * androidx.room.RoomOpenDelegate under its R8 name: Room's callbacks reach the R8-named overrides.
 */
public abstract class Y_2 extends RoomOpenDelegate {
    public Y_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    // createAllTables
    public abstract void a(SQLiteConnection connection);

    // dropAllTables
    public abstract void c(SQLiteConnection connection);

    // onCreate
    public abstract void r(SQLiteConnection connection);

    // onOpen
    public abstract void s(SQLiteConnection connection);

    // onPostMigrate
    public abstract void t(SQLiteConnection connection);

    // onPreMigrate
    public abstract void u(SQLiteConnection connection);

    // onValidateSchema
    public abstract F_2 v(SQLiteConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(connection);
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        c(connection);
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        r(connection);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        s(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        t(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        u(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return v(connection).result;
    }
}
