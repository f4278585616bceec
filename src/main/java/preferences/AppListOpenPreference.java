package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.style.ui.StyleRepository;

/** The "app list screen open" flag: a PreferenceHolder with the app list's file and key. */
public final class AppListOpenPreference extends PreferenceHolder {
    public AppListOpenPreference(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    public static AppListOpenPreference getInstance(Context context) {
        // Builds a new holder on every call, over StyleRepository's preferences. The key must
        // match wherever the flag is read.
        return new AppListOpenPreference(StyleRepository.preferencesOf(context), "app_list_open");
    }
}
