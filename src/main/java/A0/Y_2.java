package A0;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import B0.F_2;
import K0.a_2;

/**
 * androidx.room.RoomOpenDelegate under its R8 name: Room's callbacks reach the R8-named overrides
 * with the connection wrapped.
 */
public abstract class Y_2 extends RoomOpenDelegate {
    public Y_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    // createAllTables
    public abstract void a(a_2 connection);

    // dropAllTables
    public abstract void c(a_2 connection);

    // onCreate
    public abstract void r(a_2 connection);

    // onOpen
    public abstract void s(a_2 connection);

    // onPostMigrate
    public abstract void t(a_2 connection);

    // onPreMigrate
    public abstract void u(a_2 connection);

    // onValidateSchema
    public abstract F_2 v(a_2 connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(new a_2(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        c(new a_2(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        r(new a_2(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        s(new a_2(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        t(new a_2(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        u(new a_2(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return v(new a_2(connection)).result;
    }
}
