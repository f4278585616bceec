package B0;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * androidx.room.RoomDatabase under its R8 name, kept for what Java can't reach on the real class:
 * getInvalidationTracker typed as the tracker the database creates, {@code p} is Room's protected
 * internalInitInvalidationTracker opened to the schema callback (another package), and
 * clearAllTables clears the tracked tables.
 */
public abstract class D_2 extends RoomDatabase {
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().tables);
    }

    @Override
    public final m_2 getInvalidationTracker() {
        return (m_2) super.getInvalidationTracker();
    }

    // internalInitInvalidationTracker
    public final void p(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
