/*
 * Robolectric tests of the decorated-text screen, bottom-bar item 1 of MainActivity. Each row
 * shows the typed text between the prefix and suffix of the matching AppUtils.buildEntryList
 * entry, with a one-based index. The row's copy, share and tap, and the fragment's fontListener,
 * put that text on the clipboard or into a share chooser. A second test covers the image buttons
 * that start the custom keyboard activity, focus the input and clear it. Each test builds a fresh
 * activity and closes the static database afterwards.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import app.util.AppUtils;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.custom_keyboard.CustomKeyboardActivity;
import com.tordevik.stylishtext.database.AppDatabase;

/** The decorated-text screen as MainActivity shows it from the bottom bar. */
@RunWith(Start.Runner.class)
public class DecoratedTextTest {
    private MainActivity activity;
    private StylishTextFragment screen;

    @Before
    public void start() throws Exception {
        // currentTag is static and follows the input, so it is reset before each activity is
        // built.
        MainActivity.currentTag = "";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getMainBinding().bottomNavigation.setSelectedItemId(1);
        // Waits for the fragment swap and its background work before the fragment is looked up.
        Start.settle();
        screen = (StylishTextFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /**
     * RecyclerView creates holders only during layout, so the list is measured and laid out at a
     * fixed 1080 by 1920 pixels first. findViewHolderForAdapterPosition returns null for a
     * position that has not been laid out.
     */
    private ItemHolder row(int position) {
        RecyclerView list = screen.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ItemHolder) list.findViewHolderForAdapterPosition(position);
    }

    private String clip() {
        // Text of the first item of the primary clip. This throws if nothing has been copied yet.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void typedTextIsWrappedInEveryDecorationAndCopied() throws Exception {
        screen.binding.inputText.setText("Hi");
        Start.settle();
        assertEquals("Hi", MainActivity.currentTag);
        // One row per decoration entry.
        assertEquals(AppUtils.buildEntryList().size(), screen.binding.recyclerView.getAdapter().getItemCount());
        // Row 1 is expected to show entry 1's prefix, then the input, then entry 1's suffix.
        String second = AppUtils.buildEntryList().get(1).prefix + "Hi" + AppUtils.buildEntryList().get(1).suffix;
        // The index shown is the position plus one, so row 1 shows 2.
        assertEquals("2", row(1).binding.indexText.getText().toString());
        assertEquals(second, row(1).binding.styledText.getText().toString());
        row(1).binding.copyButton.performClick();
        assertEquals(second, clip());
        row(1).binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(second, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.GONE, row(1).binding.whatsAppButton.getVisibility());
        // The input changes without a settle. Tapping row 2 still copies entry 2 wrapped around
        // the new text Yo, so the tap uses the current input.
        screen.binding.inputText.setText("Yo");
        row(2).binding.itemLayout.performClick();
        assertEquals(AppUtils.buildEntryList().get(2).prefix + "Yo" + AppUtils.buildEntryList().get(2).suffix, clip());
        // fontListener takes a row position. Position 3 copies entry 3 around the current input,
        // just as tapping that row would.
        screen.fontListener.invoke(3);
        assertEquals(AppUtils.buildEntryList().get(3).prefix + "Yo" + AppUtils.buildEntryList().get(3).suffix, clip());
    }

    @Test
    public void imageButtonsOpenKeyboardFocusAndClear() throws Exception {
        screen.binding.inputText.setText("Hi");
        screen.binding.pasteButton.performClick();
        // The paste button starts CustomKeyboardActivity.
        assertEquals(CustomKeyboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        screen.binding.keyboardButton.performClick();
        assertTrue(screen.binding.inputText.hasFocus());
        // The search button clears the input. Because currentTag follows the input, it becomes
        // empty too.
        screen.binding.searchButton.performClick();
        assertEquals("", screen.binding.inputText.getText().toString());
        assertEquals("", MainActivity.currentTag);
    }
}
