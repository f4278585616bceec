package K0;

import androidx.sqlite.SQLiteStatement;

/**
 * androidx.sqlite.SQLiteStatement under its R8 name: wraps the real statement and maps the members
 * the code calls.
 */
public final class c_2 implements AutoCloseable {
    public final SQLiteStatement statement;

    public c_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    // bindLong
    public final void b(int index, long value) {
        this.statement.bindLong(index, value);
    }

    // bindText, value first
    public final void f(String value, int index) {
        this.statement.bindText(index, value);
    }

    // step
    public final boolean A() {
        return this.statement.step();
    }

    public final long getLong(int index) {
        return this.statement.getLong(index);
    }

    // getText
    public final String g(int index) {
        return this.statement.getText(index);
    }

    public final void reset() {
        this.statement.reset();
    }

    @Override
    public final void close() {
        this.statement.close();
    }
}
