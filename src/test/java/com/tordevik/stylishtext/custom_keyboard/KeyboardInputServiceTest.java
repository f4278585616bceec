/*
 * Runs KeyboardInputService against an EditText in a Robolectric activity. Before each test the
 * editor takes focus and the keyboard is started on it through InputMethodService's non-public
 * doStartInput, and its key container is laid out. Key codes then go through onKey, and the
 * editor's text is checked. The tests cover plain typing, shift and caps lock, the symbol pages,
 * and the style strip with built-in styles, a saved custom style and a favourite.
 * FontStyleGenerator's static index and shift state are reset before each test and the database
 * instance closed after, since both outlive a test.
 */
package com.tordevik.stylishtext.custom_keyboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.inputmethodservice.InputMethodService;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.keyboard.ui.StyleViewHolder;
import app.style.database.DaoBatchWriteCallable;
import app.style.database.FavoriteItemEntity;
import app.style.database.TextStyleItemEntity;
import app.style.ui.FontStyleGenerator;
import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.database.AppDatabaseProvider;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardInputServiceTest {
    /**
     * Expected output of 'a', including its trailing space, under the style at strip row 1.
     */
    private static final String FLAG_A = "\uD83C\uDDE6 ";
    private EditText editor;
    private KeyboardInputService ime;

    /** An editor in an activity, and the keyboard started on it the way the system starts input. */
    @Before
    public void startOnEditor() {
        // Static state carries over between tests; index 0 and unshifted start every test on the
        // plain style in lower case.
        FontStyleGenerator.selectedIndex = 0;
        FontStyleGenerator.shifted = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        editor.setInputType(InputType.TYPE_CLASS_TEXT);
        editor.setImeOptions(EditorInfo.IME_ACTION_DONE);
        activity.setContentView(editor);
        editor.requestFocus();
        ((ShadowViewRootImpl) Shadow.extract(editor.getViewRootImpl())).callWindowFocusChanged(true);
        // The service is only created here; input starts in startInput.
        ime = Robolectric.buildService(KeyboardInputService.class).create().get();
        startInput();
    }

    /** What the system does each time an editor gets focus. */
    private void startInput() {
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        // doStartInput is not public, so it is called by reflection with the editor's fresh
        // connection, the EditorInfo the editor filled in, and restarting set to false.
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info), ClassParameter.from(boolean.class, false));
        View root = ime.bindingKeyContainer;
        // Exact width and unspecified height let the container take its natural height, which the
        // layout then uses so its views have sizes and can take clicks.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private void type(int... codes) {
        // Key events reach the editor through its window's queue, so each key is let through first.
        for (int code : codes) {
            // null for the second argument: no array of key codes goes with the primary code.
            ime.onKey(code, null);
            shadowOf(getMainLooper()).idle();
        }
    }

    private void chooseStyle(int row) {
        // A measure and layout make the strip create view holders, so the row's text view can be
        // found and clicked.
        ime.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1032, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(144, View.MeasureSpec.EXACTLY));
        ime.recyclerView.layout(0, 0, 1032, 144);
        ((StyleViewHolder) ime.recyclerView.findViewHolderForAdapterPosition(row)).binding.textView.performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of running main-looper tasks and sleeping 10 ms, about 3 seconds, for
        // background work that posts back; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void typesIntoTheEditor() {
        AtomicInteger ups = new AtomicInteger();
        // Counts only calls whose event is not a key-down; the expression is true on both paths,
        // so the action is always consumed.
        editor.setOnEditorActionListener((view, action, event) -> event.getAction() == KeyEvent.ACTION_DOWN || ups.incrementAndGet() > 0);
        // Trace: h, i, space and x give "hi x", -5 deletes the x, and '1' leaves "hi 1".
        type('h', 'i', ' ', 'x', -5, '1');
        assertEquals("hi 1", editor.getText().toString());
        // Done sends a whole key press: the editor gets the key-up, on which it runs its action.
        type(-4);
        assertEquals(1, ups.get());
    }

    @Test
    public void shiftCapsLockAndSymbols() {
        // Two quick shifts lock the caps, a shift while locked unlocks; then one shift gives one
        // capital and the editor's caps mode (none here) takes over again.
        type(-1, -1, 'c', 'd', -1, -1, 'e', 'f');
        // Trace: two shifts lock, so c and d give "CD"; a third shift unlocks and a fourth
        // capitalises one letter, giving "E", and f stays lower case.
        assertEquals("CDEf", editor.getText().toString());
        // ?123 opens the symbols, shift their second page, ABC the letters again.
        type(-2);
        assertSame(ime.getAlternateKeyboard(), ime.keyboardView.getKeyboard());
        // On the symbol page, a code beyond the letters such as 8364 is typed as that character,
        // shown in the expected text; -2 returns to the letter layout before 'g'.
        type('!', -1, 8364, -1, '?', -2, 'g');
        assertSame(ime.keyboardLayout, ime.keyboardView.getKeyboard());
        // An editor focused while the symbols show gets the letters again.
        type(-2);
        // Starting input again on the same editor while the symbols show must bring back the
        // letters, so 'h' is typed as a letter.
        startInput();
        type('h');
        assertEquals("CDEf!€?gh", editor.getText().toString());
    }

    @Test
    public void choosingAStyleInTheStrip() {
        // The strip: the plain style, the flags, then the number styles.
        assertEquals(28, ime.adapter.getItemCount());
        type('a');
        chooseStyle(1);
        type('a', '1');
        chooseStyle(4);
        type('1');
        // Trace: 'a' in the plain style gives "a"; under row 1, 'a' gives FLAG_A and '1' stays
        // "1"; under row 4, '1' gives "(1)".
        assertEquals("a" + FLAG_A + "1(1)", editor.getText().toString());
    }

    @Test
    public void savedCustomStyleInTheStrip() throws Exception {
        // No saved style yet: the custom tab says so.
        ime.btnLeft.performClick();
        // btnLeft shows the layoutData panel that holds the custom and favourite tabs.
        assertEquals(View.VISIBLE, ime.layoutData.getVisibility());
        ime.ivCustom.performClick();
        // The custom tab loads in the background, so the test waits for the title to appear.
        await(() -> ime.txtTitle.getVisibility() == View.VISIBLE);
        assertEquals("No style found", ime.txtTitle.getText().toString());
        // Saving a style (as the style editor does) brings it into the strip.
        AppDatabase db = AppDatabaseProvider.get(RuntimeEnvironment.getApplication());
        // The write runs on another thread inside a write transaction (not read-only, in a
        // transaction), and get() blocks until it ends. The style is named "Fours" and maps 'a' to
        // "4", with one symbol pair (2, "!").
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(db.getStyleDao().__db, false, true, new DaoBatchWriteCallable(db.getStyleDao(),
                new TextStyleItemEntity[]{new TextStyleItemEntity(0, "Fours", new Gson().toJson(List.of(new Pair<>("a", "4"))), new Gson().toJson(List.of(new Pair<>(2, "!"))), 0, -1, 2)}, 0))).get();
        await(() -> ime.adapter.getItemCount() == 1 && ime.txtTitle.getVisibility() == View.GONE);
        // The strip row shows the saved style applied to its sample text.
        assertEquals("Abc 123!", ((app.model.ConvertResult) ime.adapter.getCurrentList().get(0)).text);
        chooseStyle(0);
        type('a');
        // Trace: 'a' maps to "4" and the style adds its "!" symbol, giving "4!".
        assertEquals("4!", editor.getText().toString());
    }

    @Test
    public void favouritesTab() throws Exception {
        AppDatabase db = AppDatabaseProvider.get(RuntimeEnvironment.getApplication());
        // Inserts one built-in favourite for style 0 (third field false); the id 0 lets the
        // database assign one.
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(db, false, true, c -> {
            db.getFavoriteDao().__insertAdapterOfFavoriteItemEntity.insert(c, new FavoriteItemEntity[]{new FavoriteItemEntity(0, 0, false)});
            return null;
        })).get();
        ime.ivFavorite.performClick();
        await(() -> ime.adapter.getItemCount() == 1);
        type('b');
        // The favourites tab holds that one style, which turns 'b' into the expected text.
        assertEquals("\uD83C\uDDE7 ", editor.getText().toString());
    }
}
