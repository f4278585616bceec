/*
 * Closeable statement whose parameters are bound by index; bindString takes the value first and
 * the index second.
 */
package app.database;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {
    void bindLong(int index, long value);
    void bindDouble(int index, double value);
    void bindString(String value, int index);
    void bindBlob(int index, byte[] value);
    void bindNull(int param);

}
