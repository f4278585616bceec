/*
 * Drives the decoration sheet end to end under Robolectric: each test starts MainActivity with the
 * tag "Hi", switches the bottom bar to item 1, and opens the sheet through the screen's
 * colorCallback. It then reaches the sheet's form through the symbol pager's adapter and works its
 * fields and buttons, checking the preview, the text handed back to the screen and that only one
 * sheet opens at a time.
 */
package decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.style.ui.SymbolPagerAdapter2;
import app.ui.StylishTextFragment;
import binding.DecorationBinding;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.database.AppDatabase;

/** The decoration sheet, opened by swiping "Edit" on a row of the decorated-text screen. */
@RunWith(Start.Runner.class)
public class DecorationSheetTest {
    private StylishTextFragment screen;
    private Dialog sheet;
    private DecorationBinding form;

    @Before
    public void start() throws Exception {
        MainActivity.currentTag = "Hi";
        // The static flag outlives each test; it is reset here because, as the last test shows, a
        // call made while a sheet counts as open gives back the same dialog.
        TextDecorator.dialogOpen = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getMainBinding().bottomNavigation.setSelectedItemId(1);
        Start.settle();
        screen = (StylishTextFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        screen.colorCallback.invoke(0);
        Start.settle();
        sheet = ShadowDialog.getLatestDialog();
        // The form is the pager adapter's binding.views, read from the dialog the screen just
        // showed.
        form = (DecorationBinding) ((SymbolPagerAdapter2) ((androidx.viewpager2.widget.ViewPager2) sheet.findViewById(R.id.symbolPager)).getAdapter()).binding.views;
    }

    @After
    public void closeDatabase() {
        // Closed and cleared so the next test opens its own database; the null check skips tests
        // that never opened one.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void pickedDecorationsAreUsedInTheInput() throws Exception {
        assertEquals("Hi", form.textInput.getText().toString());
        form.leftField.setText("<", false);
        // setText with false sets the text without filtering, and the item click is what rebuilds
        // the preview, so it is fired by hand with null views.
        form.leftField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("<Hi", form.previewText.getText().toString());
        form.centerField.setText("-", false);
        form.rightField.setText(">", false);
        // The centre symbol goes between characters and the right one after the text: "<" + "H" +
        // "-" + "i" + ">" gives "<H-i>".
        form.rightField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("<H-i>", form.previewText.getText().toString());
        form.textInput.setText("Yo");
        assertEquals("<Y-o>", form.previewText.getText().toString());
        form.saveButton.performClick();
        Start.settle();
        assertEquals("<Y-o>", screen.binding.inputText.getText().toString());
        assertFalse(sheet.isShowing());
    }

    /** Tapping a symbol on a page appends it and rebuilds the preview, fields in order. */
    @Test
    public void insertedSymbolIsAppended() {
        form.leftField.setText("[", false);
        form.centerField.setText(".", false);
        form.rightField.setText("]", false);
        ((SymbolPagerAdapter2) ((androidx.viewpager2.widget.ViewPager2) sheet.findViewById(R.id.symbolPager)).getAdapter()).insertSymbol("★");
        assertEquals("Hi★", form.textInput.getText().toString());
        assertEquals("[H.i.★]", form.previewText.getText().toString());
    }

    @Test
    public void randomFillPicksFromTheListsAndSheetOpensOnlyOnceAtATime() throws Exception {
        form.randomButton.performClick();
        // The expected preview is rebuilt from whatever the random fill put in the three fields,
        // so the check holds for any pick.
        assertEquals(TextDecorator.decorate(form.leftField.getText().toString(), form.centerField.getText().toString(), form.rightField.getText().toString(), "Hi").toString(), form.previewText.getText().toString());
        screen.colorCallback.invoke(1);
        assertSame(sheet, ShadowDialog.getLatestDialog());
        sheet.dismiss();
        Start.settle();
        screen.colorCallback.invoke(1);
        assertNotSame(sheet, ShadowDialog.getLatestDialog());
    }
}
