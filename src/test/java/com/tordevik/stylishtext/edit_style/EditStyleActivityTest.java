/*
 * Drives EditStyleActivity as the main screen opens it, either new or for the saved style named by
 * "custom_id". The first test builds a style from fonts, a hand-set letter, a wrap rule and
 * spacing, saves it, reopens it and saves an edit back into the same row. The second deletes a
 * saved style and checks only its custom favourite goes with it. The activity's coroutines post to
 * the main looper, so await idles it, while off runs blocking Room reads on one worker thread and
 * rethrows their own exceptions.
 */
package com.tordevik.stylishtext.edit_style;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.editstyle.CharViewHolder;
import app.style.database.FavoriteItemEntity;
import app.style.database.TextStyleItemEntity;
import app.style.ui.SymbolConverter;
import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.database.AppDatabaseProvider;

/** The style editor as the main screen opens it: new (no extra) or for a saved style ("custom_id"). */
@RunWith(Start.Runner.class)
public class EditStyleActivityTest {
    /**
     * One worker thread for the blocking Room calls made by off.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Assumes the test opened the database, so instance is not null.
     */
    @After
    public void closeDatabase() {
        worker.shutdown();
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    @Test
    public void createSaveReopenAndEdit() throws Exception {
        // No extra, so the screen starts a new style and open does not wait for a load.
        EditStyleActivity editor = open(null);
        // The first built-in font (flag letters) for every letter; then row 0, the plain letters.
        pickFont(editor, 1);
        // Row 1 applies the flag font: the first adapter item's replacement is compared with
        // SymbolConverter's output for "A".
        assertEquals(flags("A"), editor.customTextAdapter.items.get(0).getSecond());
        pickFont(editor, 0);
        // One letter by hand ("e" is row 9), a rule around the whole text, spacing 2 (3 spaces).
        ((CharViewHolder) row(editor.getBinding().styleList, 9)).binding.imageView.performClick();
        AlertDialog letter = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) letter.findViewById(R.id.editText)).setText("3");
        letter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted once the letter dialog closes.
        shadowOf(getMainLooper()).idle();
        editor.getBinding().inputText.setText("*");
        editor.getBinding().actionButton6.performClick();
        editor.getBinding().thirdWrapOption.performClick();
        editor.getBinding().spacingDropdown.setText("2");
        assertEquals("*Pr3vi3w   T3xt*", editor.getBinding().previewTextView.getText().toString());
        // A spacing too large for an int keeps the last one.
        editor.getBinding().spacingDropdown.setText("99999999999");
        assertEquals(2, editor.letterSpacing);
        editor.getBinding().spacingDropdown.setText("2");

        // A name shorter than 6 characters is refused and the dialog stays; the field takes at most 30.
        AlertDialog save = saveDialog(editor);
        EditText name = save.findViewById(R.id.inputText);
        name.setText("abc");
        // The error is set as the text changes, before any save is tried.
        assertEquals("Name should be 6 to 30 characters", name.getError().toString());
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(save.isShowing());
        name.setText("x".repeat(40));
        // The 40 characters typed are cut to 30 by the field.
        assertEquals(30, name.length());
        name.setText("Starry style");
        finish(editor, save);
        TextStyleItemEntity saved = off(() -> AppDatabaseProvider.get(editor).getStyleDao().getStyleById(1));
        assertEquals("Starry style", saved.styleName);
        // Symbols are stored as JSON of pairs with "first" and "second" fields.
        assertEquals("[{\"first\":1,\"second\":\"*\"}]", saved.symbols);
        assertEquals(2, saved.wordsSpace);
        // wrapType 2 is stored for the third wrap option; the second option saves 1 further down.
        assertEquals(2, saved.wrapType);
        assertTrue(saved.letters.contains("{\"first\":\"e\",\"second\":\"3\"}"));

        // Reopened, the editor shows the stored style, put into its views on the main thread (the
        // load waits here to build the database until the screen is up); per word it is saved back
        // into the same row.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        List<Thread> listUpdates = new ArrayList<>();
        EditStyleActivity reopened;
        synchronized (AppDatabase.lock) {
            reopened = Robolectric.buildActivity(EditStyleActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditStyleActivity.class).putExtra("custom_id", 1)).setup().get();
            reopened.customTextAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    listUpdates.add(Thread.currentThread());
                }
            });
        }
        await(() -> reopened.getBinding().deleteButton.getVisibility() == View.VISIBLE);
        // Exactly one list change, and it ran on the test's own thread, Robolectric's main thread.
        assertEquals(List.of(Thread.currentThread()), listUpdates);
        assertEquals("*Pr3vi3w   T3xt*", reopened.getBinding().previewTextView.getText().toString());
        assertTrue(reopened.getBinding().thirdWrapOption.isChecked());
        reopened.getBinding().secondWrapOption.performClick();
        // The second wrap option puts "*" around each word instead of the whole text.
        assertEquals("*Pr3vi3w*   *T3xt*", reopened.getBinding().previewTextView.getText().toString());
        AlertDialog again = saveDialog(reopened);
        assertEquals("Starry style", ((EditText) again.findViewById(R.id.inputText)).getText().toString());
        finish(reopened, again);
        // The edit went into row 1 with wrapType 1, and no row 2 exists, so nothing new was
        // inserted.
        assertEquals(1, off(() -> AppDatabaseProvider.get(editor).getStyleDao().getStyleById(1)).wrapType);
        assertThrows(Exception.class, () -> off(() -> AppDatabaseProvider.get(editor).getStyleDao().getStyleById(2)));
    }

    @Test
    public void deleteRemovesTheStyleAndItsFavourites() throws Exception {
        EditStyleActivity created = open(null);
        AlertDialog save = saveDialog(created);
        ((EditText) save.findViewById(R.id.inputText)).setText("Starry style");
        finish(created, save);
        // The instance the save just created, kept for the later reads.
        AppDatabase db = AppDatabase.instance;
        // Two favourites of style 1: a custom one (id 1) and a built-in one (id 2).
        off(() -> DBUtil.performBlocking(db, false, true, c -> { db.getFavoriteDao().__insertAdapterOfFavoriteItemEntity.insert(c, new FavoriteItemEntity[]{new FavoriteItemEntity(0, 1, true), new FavoriteItemEntity(0, 1, false)}); return null; }));
        EditStyleActivity editor = open(1);
        editor.getBinding().deleteButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertThrows(Exception.class, () -> off(() -> db.getStyleDao().getStyleById(1)));
        // Only the built-in favourite of the deleted style survives.
        assertEquals(List.of(new FavoriteItemEntity(2, 1, false)), off(db.getFavoriteDao()::getAllFavorites));
    }

    /**
     * A null customId adds no extra; otherwise it is unboxed so the extra is stored as an int.
     */
    private static EditStyleActivity open(Integer customId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStyleActivity.class);
        if (customId != null) {
            intent.putExtra("custom_id", (int) customId);
        }
        EditStyleActivity editor = Robolectric.buildActivity(EditStyleActivity.class, intent).setup().get();
        if (customId != null) {
            // For a saved style the delete button shows once the load is done, so the test waits
            // for it.
            await(() -> editor.getBinding().deleteButton.getVisibility() == View.VISIBLE);
        }
        return editor;
    }

    private static AlertDialog saveDialog(EditStyleActivity editor) {
        editor.getBinding().actionButton1.performClick();
        // Runs the posted work so the save dialog is showing before it is read.
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Save", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("DISCARD", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        return dialog;
    }

    private static void finish(EditStyleActivity editor, AlertDialog save) {
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the screen is finishing and the dialog has closed, both done after the
        // background save.
        await(() -> editor.isFinishing() && !save.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    private static void pickFont(EditStyleActivity editor, int row) {
        // actionButton0 opens the font dialog; clicking a row applies that font and closes the
        // dialog.
        editor.getBinding().actionButton0.performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        row(fonts.findViewById(R.id.fontRecyclerView), row).itemView.performClick();
        assertFalse(fonts.isShowing());
    }

    private static String flags(String text) {
        // The expected flag text is worked out with the same converter the app uses.
        return new SymbolConverter().convert(text).text;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A measure and layout make the list create view holders for the requested position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The app's coroutines run on Dispatchers.Default and post to the main looper: wait for them. */
    private static void await(BooleanSupplier done) {
        // Polls for up to 10 seconds, idling the main looper between sleeps of 10 ms, and fails
        // with "timed out" once past the deadline.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, so callers do not have to declare
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
    }

    /** Room refuses blocking queries on the main thread, as the app's jobs run them in the background. */
    private <T> T off(Callable<T> work) throws Exception {
        try {
            return worker.submit(work).get();
        } catch (ExecutionException e) {
            // Unwraps the job's own exception, so assertThrows and callers see what the DAO threw
            // rather than ExecutionException.
            throw (Exception) e.getCause();
        }
    }
}
