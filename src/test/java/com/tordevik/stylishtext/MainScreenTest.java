/*
 * Robolectric tests of the fancy-styles screen that MainActivity shows first. Every style row
 * shows the typed text in that style. A style can be added to favourites from a row's more dialog
 * and removed again. A custom style written to the Room database appears in the custom tab, and
 * tapping a row copies it. Expected texts come from FontStyleGenerator.generateStyles or
 * StyleRowItem.convert on the same input, so the tests check the screen's wiring rather than
 * particular characters.
 */
package com.tordevik.stylishtext;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.TextStyleBinding;
import app.itemviews.ItemStyleBinding;
import app.style.database.DaoBatchWriteCallable;
import app.style.database.StyleItemDao;
import app.style.database.TextStyleItemEntity;
import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRowItem;
import app.textstyle2.StyleViewHolder;
import app.textstyle2.TextStyleFragment;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.database.AppDatabase;

/** The fancy-styles screen as MainActivity shows it when the app starts. */
@RunWith(Start.Runner.class)
public class MainScreenTest {
    private MainActivity activity;
    private TextStyleBinding screen;

    @Before
    public void start() throws Exception {
        // currentTag is static and follows the input, so it is reset before each activity is
        // built.
        MainActivity.currentTag = "";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the database open and the first list fill finish before the binding is read.
        Start.settle();
        screen = ((TextStyleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).binding;
    }

    @After
    public void closeDatabase() {
        // The teardown has no null check, so it needs the screen to have opened the database
        // during start. Clearing the static instance keeps it from carrying into the next test.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    /**
     * Lays the list out at 1080 by 1920 pixels so holders exist. The cast and the binding access
     * fail if the position is not on screen.
     */
    private ItemStyleBinding row(int position) {
        RecyclerView list = screen.styleRecyclerview;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((StyleViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private String rowText(int position) {
        return row(position).styleText.getText().toString();
    }

    @Test
    public void typedTextShowsInEveryStyle() throws Exception {
        // Before anything is typed, the rows show the styles of the default text "Fancy Text".
        assertEquals(FontStyleGenerator.generateStyles("Fancy Text").get(1).text, rowText(1));
        screen.editText.setText("Hello");
        Start.settle();
        assertEquals("Hello", MainActivity.currentTag);
        // One row per generated style.
        assertEquals(FontStyleGenerator.generateStyles("Hello").size(), screen.styleRecyclerview.getAdapter().getItemCount());
        assertEquals(FontStyleGenerator.generateStyles("Hello").get(2).text, rowText(2));
    }

    @Test
    public void favouriteIsAddedShownAndRemoved() throws Exception {
        // Row 3's text is captured first, so it can be compared with the single favourite later.
        String styled = rowText(3);
        row(3).moreButton.performClick();
        Start.settle();
        // launchView in the more dialog is the add-to-favourites item.
        TextView favourite = ShadowDialog.getLatestDialog().findViewById(R.id.launchView);
        assertEquals("Add to favorites", favourite.getText().toString());
        favourite.performClick();
        Start.settle();
        // btnMenu2 switches to the favourites list, which should then hold only the added style.
        screen.btnMenu2.performClick();
        Start.settle();
        assertEquals(1, screen.styleRecyclerview.getAdapter().getItemCount());
        assertEquals(styled, rowText(0));
        // Removing the only favourite empties the list and brings up the empty view with the
        // favourites message.
        row(0).removeButton.performClick();
        Start.settle();
        assertEquals(0, screen.styleRecyclerview.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals("No favorites yet", screen.emptyTitle.getText().toString());
    }

    @Test
    public void customTabListsSavedStyle() throws Exception {
        // btnMenu3 opens the custom tab. With no saved style it shows its own empty message.
        screen.btnMenu3.performClick();
        Start.settle();
        assertEquals("No style found", screen.emptyTitle.getText().toString());
        // Fields in order: id 0, name, a letter map sending F to X (in Gson's Pair form), no
        // rules, then zeros for spacing and the remaining fields.
        TextStyleItemEntity style = new TextStyleItemEntity(0, "Swapped", "[{\"first\":\"F\",\"second\":\"X\"}]", "[]", 0, 0, 0);
        StyleItemDao styles = AppDatabase.instance.getStyleDao();
        // The batch write runs on a separate thread off the main one, and get() waits for it. The
        // settle after it lets the custom tab receive the new row.
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(styles.__db, false, true, new DaoBatchWriteCallable(styles, new TextStyleItemEntity[]{style}, 0))).get();
        Start.settle();
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        // The shown row must equal StyleRowItem.convert of the same entity applied to the default
        // text.
        assertEquals(new StyleRowItem(activity, style).convert("Fancy Text").text, rowText(0));
    }

    @Test
    public void tappingRowCopiesIt() throws Exception {
        String styled = rowText(0);
        // Tapping a row's container copies the text the row shows.
        row(0).container.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(styled, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
