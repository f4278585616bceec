/*
 * Exercises the Room database built by AppDatabaseProvider through the app's own DAO helpers. It
 * saves and then updates a style, and watches the style list through LiveData. It inserts, queries
 * and removes favourites, deletes the style along with its custom favourites, and validates the
 * schema on disk. Blocking calls go through one worker thread via off, and LiveData updates are
 * awaited by idling the main looper. tearDown closes the database instance and stops the worker.
 */
package com.tordevik.stylishtext.database;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.style.database.DaoBatchWriteCallable;
import app.style.database.DatabaseSchemaCallback;
import app.style.database.FavoriteItemDao;
import app.style.database.FavoriteItemEntity;
import app.style.database.FavoriteItemQuery;
import app.style.database.StyleItemDao;
import app.style.database.StyleItemQueryCallable;
import app.style.database.TextStyleItemEntity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    // Room refuses blocking queries on the main thread, as the app's jobs run them in the background.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // Assumes the test opened the database, so instance is not null here.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        worker.shutdown();
    }

    @Test
    public void roundTrip() throws Exception {
        AppDatabase db = AppDatabaseProvider.get(RuntimeEnvironment.getApplication());
        assertTrue(db instanceof AppDatabase_Impl);
        StyleItemDao styles = db.getStyleDao();
        FavoriteItemDao favorites = db.getFavoriteDao();
        AtomicReference<List<TextStyleItemEntity>> seen = new AtomicReference<>();
        // The list is observed for the whole test; each emitted value replaces seen, which await
        // then compares.
        styles.observeStyleItems().observeForever(value -> seen.set((List<TextStyleItemEntity>) value));

        // Save (SaveDialogCoroutine, id 0 = new row), then update the same row.
        off(() -> DBUtil.performBlocking(styles.__db, false, true, new DaoBatchWriteCallable(styles, new TextStyleItemEntity[]{new TextStyleItemEntity(0, "Bubbles", "[]", "[]", 2, -1, 1)}, 0)));
        TextStyleItemEntity saved = off(() -> styles.getStyleById(1));
        // The first inserted row gets id 1.
        assertEquals(new TextStyleItemEntity(1, "Bubbles", "[]", "[]", 2, -1, 1), saved);
        await(() -> List.of(saved).equals(seen.get()));
        TextStyleItemEntity edited = new TextStyleItemEntity(1, "Bubbles two", "[[\"a\",\"b\"]]", "[]", 0, -1, 2);
        off(() -> DBUtil.performBlocking(styles.__db, false, true, new DaoBatchWriteCallable(styles, new TextStyleItemEntity[]{edited, null}, 1)));
        assertEquals(edited, off(() -> styles.getStyleById(1)));
        await(() -> List.of(edited).equals(seen.get()));

        // Favourites: a custom one and a built-in one with the same style id; list; find; remove.
        off(() -> DBUtil.performBlocking(db, false, true, c -> { favorites.__insertAdapterOfFavoriteItemEntity.insert(c, new FavoriteItemEntity[]{new FavoriteItemEntity(0, 1, true), new FavoriteItemEntity(0, 1, false), new FavoriteItemEntity(0, 5, false)}); return null; }));
        // Ids 1, 2 and 3 follow insert order.
        assertEquals(List.of(new FavoriteItemEntity(1, 1, true), new FavoriteItemEntity(2, 1, false), new FavoriteItemEntity(3, 5, false)), off(favorites::getAllFavorites));
        // Read-only and outside a transaction; FavoriteItemQuery(0, 1) returns only row 2, the
        // built-in favourite of style 1, and not the custom row 1.
        assertEquals(List.of(new FavoriteItemEntity(2, 1, false)), off(() -> DBUtil.performBlocking(favorites.__db, true, false, new FavoriteItemQuery(0, 1))));
        // Removes row 3, leaving rows 1 and 2.
        off(() -> DBUtil.performBlocking(db, false, true, c -> favorites.__deleteAdapterOfFavoriteItemEntity.handle(c, new FavoriteItemEntity(3, 5, false))));

        // Delete the style as SaveTextCoroutine does: the row, then only the custom favourites of it.
        off(() -> DBUtil.performBlocking(db, false, true, c -> styles.__deleteAdapterOfTextStyleItemEntity.handle(c, edited)));
        // After this only row 2 remains: the custom row 1 of style 1 goes and the built-in row 2
        // stays.
        off(() -> DBUtil.performBlocking(favorites.__db, false, true, new StyleItemQueryCallable(1, 0)));
        assertEquals(List.of(new FavoriteItemEntity(2, 1, false)), off(favorites::getAllFavorites));
        await(() -> List.of().equals(seen.get()));
        // With the row gone getStyleById throws IllegalStateException, which Future.get wraps in
        // ExecutionException.
        ExecutionException missing = assertThrows(ExecutionException.class, () -> off(() -> styles.getStyleById(1)));
        assertTrue(missing.getCause() instanceof IllegalStateException);

        // The file on disk matches the schema the open delegate expects.
        assertTrue(off(() -> DBUtil.performBlocking(db, true, false, c -> new DatabaseSchemaCallback((AppDatabase_Impl) db).onValidateSchema(c).isValid)));
    }

    private <T> T off(Callable<T> work) throws Exception {
        // Blocks the test thread until the job ends; a failure in the job surfaces as
        // ExecutionException.
        return worker.submit(work).get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of idling the main looper and sleeping 10 ms, then one final assert, so
        // a timeout fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
