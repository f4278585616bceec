/*
 * Single entry point that opens a SqliteDatabase from the given configuration.
 */
package app.database;

import B0.q_2;

public interface SqliteDriver {
    SqliteDatabase open(q_2 configuration);
}
