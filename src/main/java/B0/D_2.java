package B0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase under its R8 name: Room's abstract hooks are mapped to the R8-named
 * methods the generated database overrides.
 */
public abstract class D_2 extends RoomDatabase {
    // createInvalidationTracker
    public abstract m_2 e();

    // createOpenDelegate
    public abstract RoomOpenDelegate f();

    // createAutoMigrations
    public abstract List d(LinkedHashMap autoMigrationSpecs);

    // getRequiredAutoMigrationSpecClasses
    public abstract Set k();

    // getRequiredTypeConverterClasses
    public abstract LinkedHashMap l();

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected final RoomOpenDelegateMarker createOpenDelegate() {
        return f();
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return d(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return k();
    }

    @Override
    protected final Map getRequiredTypeConverterClasses() {
        return l();
    }

    @Override
    public void clearAllTables() {
        performClear(false, i().tables);
    }

    // getInvalidationTracker
    public final m_2 i() {
        return (m_2) getInvalidationTracker();
    }

    // internalInitInvalidationTracker
    public final void p(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
