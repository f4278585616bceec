/*
 * Runs a coroutine body that loads all saved favorites from the Room database and rebuilds the
 * favorites list of the adapter's style generator. A built-in favorite is resolved by style id
 * from the generator. A custom favorite is read from the style table and wrapped in a
 * StyleRowItem. invoke builds a fresh instance through create and runs invokeSuspend once. The
 * body has no suspension points, so it runs straight through on whatever dispatcher launched it.
 */
package app.stylish.ui;

import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRowItem;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.style.database.FavoriteItemEntity;
import app.style.database.TextStyleItemEntity;

import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.menu.StylishProcessTextActivity;

import androidx.room.Room;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class LoadTextStylesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StylishProcessTextActivity activity;
    public final TextStylePagerAdapter adapter;

    public LoadTextStylesTask(StylishProcessTextActivity stylishProcessTextActivity, TextStylePagerAdapter textStylePagerAdapter, Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, completion);
        this.activity = stylishProcessTextActivity;
        this.adapter = textStylePagerAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadTextStylesTask(this.activity, this.adapter, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTextStylesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Creates the shared database lazily with double-checked locking. The instance is read
        // again inside the lock so that concurrent callers build "MyDatabase" only once.
        AppDatabase appDatabase = AppDatabase.instance;
        if (appDatabase == null) {
            synchronized (AppDatabase.lock) {
                appDatabase = AppDatabase.instance;
                if (appDatabase == null) {
                    appDatabase = Room.databaseBuilder(applicationContext, AppDatabase.class, "MyDatabase").build();
                    AppDatabase.instance = appDatabase;
                }
            }
        }
        // Blocking DAO call; TextStylePagerAdapter launches this task on Dispatchers.Default, off
        // the main thread.
        Iterable iterable = appDatabase.getFavoriteDao().getAllFavorites();
        FontStyleGenerator fontStyleGenerator = this.adapter.textStyleSource;
        if (fontStyleGenerator != null) {
            StylishProcessTextActivity context2 = this.activity;
            // Clears the list before refilling it, so running the task again replaces favorites
            // instead of appending duplicates.
            fontStyleGenerator.favoriteItems.clear();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                FavoriteItemEntity item = (FavoriteItemEntity) it.next();
                if (!item.isCustom) {
                    int i = item.styleId;
                    // Built-in favorites with style id -1 are skipped and not added.
                    if (i != -1) {
                        fontStyleGenerator.favoriteItems.add(fontStyleGenerator.getStyleById(i));
                    }
                } else {
                    Context applicationContext3 = context2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                    // Repeats the lazy database lookup; by this point the first lookup has
                    // normally set the instance, so the fast path is taken.
                    AppDatabase appDatabase2 = AppDatabase.instance;
                    if (appDatabase2 == null) {
                        synchronized (AppDatabase.lock) {
                            appDatabase2 = AppDatabase.instance;
                            if (appDatabase2 == null) {
                                appDatabase2 = Room.databaseBuilder(applicationContext3, AppDatabase.class, "MyDatabase").build();
                                AppDatabase.instance = appDatabase2;
                            }
                        }
                    }
                    // For custom favorites, styleId is used as the id of a row in the style table,
                    // not as an index into the generator.
                    TextStyleItemEntity styleItem = appDatabase2.getStyleDao().getStyleById(item.styleId);
                    Context applicationContext5 = context2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                    fontStyleGenerator.favoriteItems.add(new StyleRowItem(applicationContext5, styleItem));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
