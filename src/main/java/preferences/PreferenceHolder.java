package preferences;

import android.content.SharedPreferences;

/**
 * One boolean preference: the preferences file that holds it and its key. The other names the code
 * uses (prefs.PreferenceFlag, app.prefs.PrefEntry, preferences.AppListOpenPreference) are thin subclasses.
 */
public class PreferenceHolder {
    public final Object preferences;
    public final Object key;

    /**
     * The fields are typed Object, but this only constructor always fills them with a
     * SharedPreferences and a String.
     */
    public PreferenceHolder(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }
}
