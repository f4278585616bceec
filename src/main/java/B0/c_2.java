package B0;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Base of the generated entity adapters (R8 merged androidx.room.EntityInsertAdapter and
 * EntityDeleteOrUpdateAdapter into this name): {@code a} binds, {@code b} gives the SQL; {@code f}
 * inserts an array and {@code e} deletes or updates one entity through Room's own adapters.
 */
public abstract class c_2 {
    private final EntityInsertAdapter<Object> insertAdapter = new EntityInsertAdapter<Object>() {
        @Override
        protected String createQuery() {
            return c_2.this.b();
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            c_2.this.a(statement, entity);
        }
    };

    private final EntityDeleteOrUpdateAdapter<Object> deleteOrUpdateAdapter = new EntityDeleteOrUpdateAdapter<Object>() {
        @Override
        protected String createQuery() {
            return c_2.this.b();
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            c_2.this.a(statement, entity);
        }
    };

    // bind
    public abstract void a(SQLiteStatement statement, Object entity);

    // createQuery
    public abstract String b();

    // EntityInsertAdapter.insert(connection, entities)
    public final void f(SQLiteConnection connection, Object[] entities) {
        this.insertAdapter.insert(connection, entities);
    }

    // EntityDeleteOrUpdateAdapter.handle(connection, entity)
    public final int e(SQLiteConnection connection, Object entity) {
        return this.deleteOrUpdateAdapter.handle(connection, entity);
    }
}
