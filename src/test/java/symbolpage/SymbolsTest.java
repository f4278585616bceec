/*
 * Checks the symbols screen that MainActivity shows for bottom-bar item 3. With the symbol asset
 * as it stands, no group loads and the empty message shows. A page built by hand from a
 * space-separated string offers one grid cell per symbol and copies a tapped one to the clipboard.
 */
package symbolpage;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.database.AppDatabase;

/** The symbols screen as MainActivity shows it from the bottom bar. */
@RunWith(Start.Runner.class)
public class SymbolsTest {
    private MainActivity activity;
    private SymbolsFragment screen;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getMainBinding().bottomNavigation.setSelectedItemId(3);
        Start.settle();
        screen = (SymbolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @After
    public void closeDatabase() {
        // Cleared so each test opens its own database; skipped when none was opened.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** The symbol asset's name is blank, so no group loads: the screen shows its empty message. */
    @Test
    public void unreadableAssetShowsEmptyState() {
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.symbolsEmpty).getVisibility());
    }

    @Test
    public void tappedSymbolIsCopied() throws Exception {
        SymbolFragment page = new SymbolFragment(screen, true);
        Bundle arguments = new Bundle();
        // Three symbols split at spaces give the three grid cells checked below.
        arguments.putString("pram_symbol", "★ ☆ ✿");
        page.setArguments(arguments);
        // commitNow attaches the page at once, so its view exists on the next line.
        screen.getChildFragmentManager().beginTransaction().add(page, "page").commitNow();
        GridView grid = (GridView) page.getView();
        assertEquals(3, grid.getAdapter().getCount());
        // Position 1 is the second cell, "☆", which should land as the clip's first item.
        grid.performItemClick(null, 1, 1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("☆", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
