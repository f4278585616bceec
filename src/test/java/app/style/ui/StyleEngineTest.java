/*
 * Robolectric unit tests of the style engine. They cover the built-in styles that
 * FontStyleGenerator.generateStyles makes for a text, the SymbolConverter and SymbolNormalizer
 * forms, and a saved custom StyleRowItem with its spacing and wrap rules. They also cover the
 * keyboard's per-character lookup in the selected style, the intro preference flag, and the copy
 * and share actions of ActionClickListener. Several tests depend on static fields of
 * FontStyleGenerator (styles, selectedIndex, shifted), so each such test clears or sets them
 * first.
 */
package app.style.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.ConvertResult;
import app.style.database.TextStyleItemEntity;
import kotlin.Pair;

/**
 * Replacing the manifest's application class with a plain Application keeps the app's own start-up
 * code out of these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StyleEngineTest {
    /**
     * Output of the first built-in style for the letter a, trailing space included. Several
     * assertions below are built from it.
     */
    private static final String FLAG_A = "\uD83C\uDDE6 ";

    /** A custom style as the editor saves it: letters a→4, rules (kind, text), spacing, wrap type. */
    private static StyleRowItem custom(int wordsSpace, int wrapType, Pair... rules) {
        // Gson writes each Pair as first/second fields. The letter map sends a to 4 and b to
        // itself. The rules are serialized the same way from the pairs passed in.
        String letters = new Gson().toJson(new ArrayList<>(Arrays.asList(new Pair<>("a", "4"), new Pair<>("b", "b"))));
        String symbols = new Gson().toJson(new ArrayList<>(Arrays.asList(rules)));
        // Fields in order: id 7, name, letter map, rule list, word spacing, -1, wrap type.
        // savedCustomStyle reads the id 7 back from the converted row.
        return new StyleRowItem(RuntimeEnvironment.getApplication(), new TextStyleItemEntity(7, "my style", letters, symbols, wordsSpace, -1, wrapType));
    }

    @Test
    public void builtInStylesOfAText() {
        // For "a1", index 0 is FLAG_A followed by the unchanged 1. Index 3 puts the digit in
        // parentheses. Index 18 replaces the digit with a single character.
        ArrayList<model.ConvertResult> styles = FontStyleGenerator.generateStyles("a1");
        // flags, the 16 symbol-string digit tables, the 10 digit-character tables
        assertEquals(27, styles.size());
        assertEquals(FLAG_A + "1", styles.get(0).text);
        assertEquals("a(1)", styles.get(3).text);
        assertEquals("a\u2460", styles.get(18).text);
    }

    @Test
    public void converterForms() {
        // The default converter maps both a and A to FLAG_A and keeps the digit. With a ten-entry
        // array, digit d becomes entry d, so 1 becomes (1). With a ten-character string, 9 becomes
        // that string's character at index 9, here 9 itself. Characters outside the table, such as
        // x and -, pass through.
        assertEquals(FLAG_A + FLAG_A + "1", new SymbolConverter().convert("aA1").text);
        assertEquals("a(1)b(2)", new SymbolConverter(new String[]{"(0)", "(1)", "(2)", "(3)", "(4)", "(5)", "(6)", "(7)", "(8)", "(9)"}).convert("a1b2").text);
        assertEquals("x9-", new SymbolConverter("0123456789").convert("x9-").text);
        // SymbolNormalizer returns this input, with its punctuation and accented letter,
        // unchanged.
        assertEquals("Hi, \u00fc!", new SymbolNormalizer().convert("Hi, \u00fc!").text);
    }

    @Test
    public void savedCustomStyle() {
        // styles is static. Clearing it leaves this one custom style, so row 0 of convertAll comes
        // from it.
        FontStyleGenerator.styles.clear();
        FontStyleGenerator.styles.add(custom(0, 1, new Pair<>(1, "*")));
        ConvertResult row = new FontStyleGenerator(RuntimeEnvironment.getApplication()).convertAll("ab cd").get(0);
        // Traced for "ab cd" with spacing 0, wrap type 1 and the rule (1, "*"): a becomes 4 and b
        // stays b. Each word is then wrapped in *, giving *4b* *cd*.
        assertEquals("*4b* *cd*", row.text);
        assertTrue(row.isCustom);
        assertEquals(7, row.styleId);
        // With spacing 1 and wrap type 0, each character is wrapped on its own (*4* *b* *c*), and
        // the single space between words comes out as two.
        assertEquals("*4**b*  *c*", custom(1, 0, new Pair<>(1, "*")).convert("ab c").text);
        // Wrap type 2 with rule kinds 0 and 2 puts < before the whole text and > after it, leaving
        // the inner space alone.
        assertEquals("<4b cd>", custom(0, 2, new Pair<>(0, "<"), new Pair<>(2, ">")).convert("ab cd").text);
    }

    @Test
    public void keyboardTypesInTheSelectedStyle() {
        FontStyleGenerator.styles.clear();
        FontStyleGenerator.styles.addAll(StyleRepository.getStyles());
        // Selects the first built-in style for the keyboard lookup. Turning shift on shows that
        // the lowercase key still maps to FLAG_A in that style.
        FontStyleGenerator.selectedIndex = 0;
        FontStyleGenerator.shifted = true;
        assertEquals(FLAG_A, StyleRepository.getCharacter('a'));
        // A negative key code has no character and gives null.
        assertNull(StyleRepository.getCharacter(-5));
        // shifted is static, so it is reset for the tests that run after this one.
        FontStyleGenerator.shifted = false;
    }

    @Test
    public void introFlagIsReadWhereItIsWritten() {
        Context context = RuntimeEnvironment.getApplication();
        // Writing through the holder from getPreferenceFlag and reading through the one from
        // getPreferences shows that both refer to the same stored flag.
        prefs.PreferenceFlag flag = StyleRepository.getPreferenceFlag(context);
        ((android.content.SharedPreferences) flag.preferences).edit().putBoolean((String) flag.key, true).apply();
        preferences.PreferenceHolder read = StyleRepository.getPreferences(context);
        assertTrue(((android.content.SharedPreferences) read.preferences).getBoolean((String) read.key, false));
    }

    @Test
    public void copyAndShare() {
        Context context = RuntimeEnvironment.getApplication();
        // Action 0 copies the text to the clipboard. It is given a null view, which this action
        // accepts.
        new ActionClickListener(0, context, "styled").onClick(null);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("styled", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Action 2 shares, and it needs an Activity to start from. The started intent is a chooser
        // whose EXTRA_INTENT is the ACTION_SEND intent carrying the text.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new ActionClickListener(2, activity, "styled").onClick(null);
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("styled", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
