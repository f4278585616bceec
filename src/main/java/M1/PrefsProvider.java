package M1;

import android.content.Context;
import android.content.SharedPreferences;

import app.style.ui.StyleRepository;

/** The "app list screen open" flag (preferences.PreferenceHolder under the name the app list uses). */
public final class PrefsProvider extends preferences.PreferenceHolder {
    public PrefsProvider(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    public static PrefsProvider getInstance(Context context) {
        return new PrefsProvider(StyleRepository.preferencesOf(context), "app_list_open");
    }
}
