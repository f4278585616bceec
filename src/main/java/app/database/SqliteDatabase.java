/*
 * Closeable database handle that hands out its connection, reports its name and switches
 * write-ahead logging.
 */
package app.database;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    SqliteConnection getConnection();
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
