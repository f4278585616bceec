/*
 * Query contract: binds its arguments to a statement and reports an error description.
 */
package app.database;

public interface SqlQueryable {
    void bindTo(SqliteStatement sqliteStatement);

    String getErrorDescription();
}
