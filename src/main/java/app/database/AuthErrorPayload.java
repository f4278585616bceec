/*
 * Carries an optional error description, returns it from getErrorDescription, and writes it to
 * JSON as a "params" object holding an "error_description" entry.
 */
package app.database;

import android.util.JsonWriter;

import java.io.IOException;

import n2.e_2;

public final class AuthErrorPayload implements SqlQueryable, e_2 {
    public String value;


    public AuthErrorPayload(String errorDescription) {
        this.value = errorDescription;
    }

    @Override
    public final void bindTo(SqliteStatement sqliteStatement) {
    }

    @Override
    public final void d(JsonWriter jsonWriter) throws IOException {
        Object companion = n2.f_2.b;
        jsonWriter.name("params").beginObject();
        String str = this.value;
        // A null value, as left by the no-argument constructor, still writes an empty params
        // object.
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    @Override
    public final String getErrorDescription() {
        return this.value;
    }

    public AuthErrorPayload() {
    }
}
