/*
 * Closeable SQLite connection contract covering transactions, statement compilation, queries built
 * from a SqlQueryable, raw SQL execution, and checks for open state and write-ahead logging.
 */
package app.database;

import M0.j;

import android.database.Cursor;

import java.io.Closeable;

public interface SqliteConnection extends Closeable {
    void beginTransaction();

    void endTransaction();

    j compileStatement(String sql);

    boolean inTransaction();

    boolean isOpen();

    Cursor query(SqlQueryable query);

    boolean isWriteAheadEnabled();

    void yieldIfContendedSafely();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void execSql(String sql);

    void execWithArgs(Object[] bindArgs);
}
