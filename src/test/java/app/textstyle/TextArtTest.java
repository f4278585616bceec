/*
 * Robolectric tests of the text-art screen, reached by selecting bottom-bar item 2 of
 * MainActivity. An empty input shows a toast. Otherwise each input character is drawn from its
 * asset template with every '*' replaced by the fill text, and the result can be copied and
 * shared. The art helper rebuilds the expected output from the same assets the screen reads. After
 * each test the static AppDatabase instance is closed and cleared, so the next test opens a fresh
 * one.
 */
package app.textstyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.database.AppDatabase;

/** The text-art screen as MainActivity shows it from the bottom bar. */
@RunWith(Start.Runner.class)
public class TextArtTest {
    private StylishFragment screen;

    @Before
    public void start() throws Exception {
        // currentTag is static and follows the input text, so it is reset before each activity is
        // built.
        MainActivity.currentTag = "";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the item swaps the fragment. settle lets that transaction and any background
        // work finish before the fragment is looked up.
        activity.getMainBinding().bottomNavigation.setSelectedItemId(2);
        Start.settle();
        screen = (StylishFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @After
    public void closeDatabase() {
        // The null check lets this run even when no database instance was created during the test.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private String art(String template, String fill) {
        // One drawn character: its template with every '*' replaced by the fill, then a blank
        // line. For example, H.txt with fill o gives the H shape drawn in o's.
        return new String(screen.readAsset(template)).replace("*", fill) + "\n\n";
    }

    @Test
    public void emptyInputShowsToast() {
        // Generating with nothing typed leaves the output text empty.
        screen.binding.generateButton.performClick();
        assertEquals("Please input some text", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.binding.outputText.getText().toString());
    }

    @Test
    public void eachCharacterIsDrawnFromItsTemplateAndCopied() {
        screen.binding.inputText.setText("Hi7");
        // Typing updates MainActivity.currentTag at once, without a settle.
        assertEquals("Hi7", MainActivity.currentTag);
        screen.binding.fillText.setText("o");
        screen.binding.generateButton.performClick();
        // The output starts with one newline. Then come H, the lowercase i from smli.txt and 7,
        // each drawn from its own template in input order.
        assertEquals("\n" + art("H.txt", "o") + art("smli.txt", "o") + art("7.txt", "o"), screen.binding.outputText.getText().toString());
        screen.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy and share both use the text shown in outputText.
        assertEquals(screen.binding.outputText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.binding.shareButton.performClick();
        Intent chooser = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals(screen.binding.outputText.getText().toString(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * A question mark is drawn once, from its own template with no block after it, the letter after
     * it is drawn too, and a fill of '$' stands literally in place of each '*'.
     */
    @Test
    public void punctuationIsDrawnOnceAndFillIsLiteral() {
        screen.binding.inputText.setText("A?B");
        screen.binding.fillText.setText("$");
        screen.binding.generateButton.performClick();
        // The expected text uses String.replace, which is literal, so the '$' fill must appear
        // unchanged in the screen's output for this to match.
        assertEquals("\n" + art("A.txt", "$") + art("ques.txt", "$") + art("B.txt", "$"), screen.binding.outputText.getText().toString());
    }
}
