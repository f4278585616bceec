package app.style.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.style.item.StyledItem;
import model.ConvertResult;
import numbers.NumberStyleGenerator;

/**
 * The style engine. The built-in styles are the flag letters (SymbolConverter()) followed by the
 * number styles (NumberStyleGenerator); a built-in style's id is its index in that list.
 * The code reaches the same lists and conversions under several names:
 * - styles / styleList / generators: the one shared list of styles a screen is working with (the
 *   keyboard's style strip, the custom styles of the main screen, the fonts page of the pagers);
 * - favoriteStyles / favoriteItems / items: this instance's favourite styles;
 * - getStyle / getStyleById / createItem: a built-in style by id;
 * - getStyles / applyAllStyles, generateStyles, generateSpecialStyles / convertAll,
 *   convert / getFavoriteStyles / applyFavoriteStyles: a text in the styles of one list.
 */
public final class FontStyleGenerator {
    /** The names that first-commit callers read. */
    public static final boolean ready = true;
    public static final boolean isEnabled = ready;
    public static final boolean useDefault = ready;
    public static final boolean enabled = ready;

    /**
     * Built once, when the class loads, and unmodifiable, so each id stays a fixed index.
     */
    private static final List<StyledItem> BUILT_IN = builtInStyles();

    public static ArrayList styles = new ArrayList();
    /**
     * These are the same list object as styles: clearing or filling one changes all three.
     * Reassigning styles would not update them.
     */
    public static ArrayList styleList = styles;
    public static ArrayList generators = styles;
    /** Index in styles of the style the keyboard types with. */
    public static int selectedIndex;
    /** Whether the keyboard is shifted: its letters are styled in upper case. */
    public static boolean shifted;

    public final Context context;
    /** Custom style rows last loaded into this instance. */
    public ArrayList rows = new ArrayList();
    public final ArrayList favoriteStyles = new ArrayList();
    /**
     * This is the same per-instance list object as favoriteStyles.
     */
    public final ArrayList favoriteItems = favoriteStyles;
    public final ArrayList items = favoriteStyles;

    public FontStyleGenerator(Context context) {
        this.context = context;
    }

    private static List<StyledItem> builtInStyles() {
        ArrayList<StyledItem> list = new ArrayList<>();
        list.add(new SymbolConverter());
        // The flag letters are id 0, so number styles start at id 1.
        for (Object style : (ArrayList) new NumberStyleGenerator(10).styles) {
            list.add((StyledItem) style);
        }
        return Collections.unmodifiableList(list);
    }

    /** The built-in styles, in id order. */
    static List<StyledItem> builtIns() {
        return BUILT_IN;
    }

    /** The text in every style of the list, in list order. */
    static ArrayList<ConvertResult> convertEach(List list, String text) {
        ArrayList<ConvertResult> results = new ArrayList<>();
        for (Object style : list) {
            // Each element must be a StyledItem or the cast throws; an empty list gives an empty
            // result.
            results.add(((StyledItem) style).convert(text));
        }
        return results;
    }

    /** The text in every built-in style. */
    public static ArrayList<ConvertResult> generateStyles(String text) {
        return convertEach(BUILT_IN, text);
    }

    /** Makes the built-in styles the shared list (so a row's index picks its style) and converts. */
    public final ArrayList<ConvertResult> getStyles(String text) {
        // Clearing first leaves the shared list holding exactly the built-ins, in id order, with
        // nothing left from an earlier list.
        styles.clear();
        styles.addAll(BUILT_IN);
        return convertEach(styles, text);
    }

    public final ArrayList<ConvertResult> applyAllStyles(String text) {
        return getStyles(text);
    }

    /** The text in every style of the shared list (the custom styles on the main screen). */
    public final ArrayList<ConvertResult> convertAll(String text) {
        return convertEach(styles, text);
    }

    public final ArrayList<ConvertResult> generateSpecialStyles(String text) {
        return convertAll(text);
    }

    /** The text in every favourite style. */
    public final ArrayList<ConvertResult> convert(String text) {
        return convertEach(this.favoriteStyles, text);
    }

    public final ArrayList<ConvertResult> getFavoriteStyles(String text) {
        return convert(text);
    }

    public final ArrayList<ConvertResult> applyFavoriteStyles(String text) {
        return convert(text);
    }

    /** The built-in style with this id. */
    public final StyledItem getStyle(int id) {
        // An id outside 0 to size - 1 throws IndexOutOfBoundsException.
        return BUILT_IN.get(id);
    }

    public final StyledItem getStyleById(int id) {
        return getStyle(id);
    }

    public final StyledItem createItem(int id) {
        return getStyle(id);
    }
}
