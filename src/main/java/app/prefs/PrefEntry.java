package app.prefs;

import android.content.SharedPreferences;

/** The name the settings dialog uses for preferences.PreferenceHolder; it reads the file as prefs. */
public final class PrefEntry extends preferences.PreferenceHolder {
    public final Object prefs;

    public PrefEntry(SharedPreferences preferences, String key) {
        super(preferences, key);
        // Typed Object, so it must be cast back to SharedPreferences before use.
        this.prefs = preferences;
    }
}
