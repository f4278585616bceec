package prefs;

import android.content.SharedPreferences;

/** The name the intro's buttons use for preferences.PreferenceHolder. */
public final class PreferenceFlag extends preferences.PreferenceHolder {
    public PreferenceFlag(SharedPreferences preferences, String key) {
        // Adds no behaviour: the same file and key pair as PreferenceHolder.
        super(preferences, key);
    }
}
