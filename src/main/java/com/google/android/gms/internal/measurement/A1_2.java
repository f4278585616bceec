package com.google.android.gms.internal.measurement;

import androidx.sqlite.SQLite;

/**
 * R8 static sink: {@code o} = androidx.sqlite.SQLite.execSQL(connection, sql).
 */
public final class A1_2 {
    public static void o(K0.a_2 connection, String sql) {
        SQLite.execSQL(connection.connection, sql);
    }
}
