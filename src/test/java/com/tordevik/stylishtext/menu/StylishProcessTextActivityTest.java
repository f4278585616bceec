/*
 * Starts StylishProcessTextActivity with a PROCESS_TEXT intent carrying "Hello" and a read-only
 * flag, then lays its window out at 1080 by 1920 so the pager's lists create and bind rows. Rows
 * are found through the pager child whose adapter reports the wanted pageIndex, not through child
 * position. Page 1 is checked against FontStyleGenerator and page 0 for its empty favourites
 * state. A row tap replaces the selection, or copies it when the selection is read-only. The home
 * button and the ad container are checked as well. The shared AppDatabase instance is closed and
 * cleared after each test, so the next test opens its own.
 */
package com.tordevik.stylishtext.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.style.ui.FontStyleGenerator;
import app.stylish.ui.ViewAttachTask;
import app.stylish.ui2.TextStyleAdapter;
import app.stylish.ui2.TextStyleViewHolder;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.database.AppDatabase;

/** The text-selection menu started with a selected text, as the system starts it. */
@RunWith(Start.Runner.class)
public class StylishProcessTextActivityTest {
    private StylishProcessTextActivity activity;

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private void start(boolean readOnly) throws Exception {
        // EXTRA_PROCESS_TEXT_READONLY decides whether a tapped row returns a result or goes to the
        // clipboard.
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "Hello").putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        activity = Robolectric.buildActivity(StylishProcessTextActivity.class, intent).setup().get();
        Start.settle();
        View root = activity.getWindow().getDecorView();
        // A fixed measure and layout give the lists a real size; without one they lay out no rows
        // and findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The page of the pager that shows the given page's rows. */
    private View page(int index) {
        ViewPager pager = activity.getBinding().viewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerView);
            if (((TextStyleAdapter) list.getAdapter()).pageIndex == index) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("page " + index + " not created");
    }

    private TextStyleViewHolder fontRow(int position) {
        RecyclerView list = page(1).findViewById(R.id.recyclerView);
        // Null when the row at that position is not laid out within the 1920 px height.
        return (TextStyleViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void selectedTextShowsInEveryStyle() throws Exception {
        start(false);
        // The list shows exactly as many rows as FontStyleGenerator makes for "Hello".
        assertEquals(FontStyleGenerator.generateStyles("Hello").size(), ((RecyclerView) page(1).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(FontStyleGenerator.generateStyles("Hello").get(2).text, fontRow(2).binding.styleTV.getText().toString());
        // No favourites saved: the favourites page shows its empty state.
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.emptyView).getVisibility());
        assertEquals(activity.getString(R.string.no_favorites), ((TextView) page(0).findViewById(R.id.emptyTitle)).getText().toString());
    }

    @Test
    public void tappedRowReplacesTheSelection() throws Exception {
        start(false);
        // In editable mode, the tapped style goes back as the result's EXTRA_PROCESS_TEXT, with
        // RESULT_OK.
        fontRow(2).binding.root.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(FontStyleGenerator.generateStyles("Hello").get(2).text, shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readOnlySelectionIsCopied() throws Exception {
        start(true);
        // With a read-only selection the same tap copies instead, and the activity finishes with
        // RESULT_CANCELED.
        fontRow(2).binding.root.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FontStyleGenerator.generateStyles("Hello").get(2).text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationOpensTheAppAndALoadedBannerIsShown() throws Exception {
        start(false);
        activity.getBinding().homeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stand-in serves no ad; a loaded one would go into the ad container.
        new ViewAttachTask(activity, 0).onAdLoaded();
        assertEquals(activity.adView, activity.getBinding().adContainer.getChildAt(0));
    }
}
