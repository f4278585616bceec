package app.style.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.prefs.PrefEntry;
import app.style.item.StyledItem;
import model.ConvertResult;
import preferences.PreferenceHolder;
import prefs.PreferenceFlag;

/**
 * Static access to the style lists the keyboard shows and types with, and to the app's boolean
 * preferences (one preferences file, one key per flag).
 */
public class StyleRepository {
    /** The text each style's preview in the keyboard's style strip is made from. */
    static final String PREVIEW_TEXT = "Abc 123";
    static final String KEY_INTRO_SEEN = "intro_seen";
    static final String KEY_SETTINGS_FLAG = "settings_flag";

    /** A new list of the built-in styles. */
    public static Collection getStyles() {
        // A new list on each call, so changing it leaves the built-in list and the shared list as
        // they are.
        return new ArrayList(FontStyleGenerator.builtIns());
    }

    public static Collection loadStyles() {
        return getStyles();
    }

    public static Collection getGenerators() {
        return getStyles();
    }

    /** A preview of every style in the shared list, for the keyboard's style strip. */
    public static List<ConvertResult> getStyleItems() {
        // Reads the shared list at call time, so the previews follow whatever list a screen last
        // put there.
        return FontStyleGenerator.convertEach(FontStyleGenerator.styles, PREVIEW_TEXT);
    }

    /**
     * The key code's character in the selected style (upper case while shifted), or null when the
     * code is no character, no style is selected, or the style gives nothing for it.
     */
    public static String getCharacter(int code) {
        ArrayList list = FontStyleGenerator.styles;
        int index = FontStyleGenerator.selectedIndex;
        // Zero, negative and invalid code points give null before any conversion; so does an index
        // that no longer fits the list.
        if (code <= 0 || !Character.isValidCodePoint(code) || index < 0 || index >= list.size()) {
            return null;
        }
        // toUpperCase(int) works on the whole code point; a character with no upper case stays as
        // it is.
        int character = FontStyleGenerator.shifted ? Character.toUpperCase(code) : code;
        // toChars gives one or two chars, so a surrogate pair reaches the style whole.
        String styled = ((StyledItem) list.get(index)).convert(new String(Character.toChars(character))).text;
        return styled.isEmpty() ? null : styled;
    }

    public static String getStyledChar(int code) {
        return getCharacter(code);
    }

    /** The app's preferences file (the default preferences file name). */
    public static SharedPreferences preferencesOf(Context context) {
        // The same file name and mode as the default preferences, so values are shared with a
        // default preferences screen.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The "intro seen" flag, as the intro reads it. */
    public static PreferenceHolder getPreferences(Context context) {
        return getPreferenceFlag(context);
    }

    /** The "intro seen" flag, as the intro's skip and finish buttons write it. */
    public static PreferenceFlag getPreferenceFlag(Context context) {
        return new PreferenceFlag(preferencesOf(context), KEY_INTRO_SEEN);
    }

    /** The flag the settings screen's dialog sets. */
    public static PrefEntry getPreferenceEntry(Context context) {
        return new PrefEntry(preferencesOf(context), KEY_SETTINGS_FLAG);
    }
}
