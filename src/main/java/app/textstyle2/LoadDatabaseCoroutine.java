/*
 * Suspend lambda that rebuilds the style generator's favoriteStyles from the favorites table.
 * invokeSuspend gets or lazily builds the shared AppDatabase and reads all favorites. Each custom
 * favorite has its style row loaded and wrapped in a StyleRowItem, while each built-in favorite
 * comes from the generator's getStyle. The body never suspends, so a call runs to completion in
 * one go.
 */
package app.textstyle2;

import android.content.Context;

import app.style.database.FavoriteItemEntity;
import app.style.database.TextStyleItemEntity;
import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRowItem;

import com.tordevik.stylishtext.database.AppDatabase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextStyleFragment fragment;

    public LoadDatabaseCoroutine(TextStyleFragment textStyleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = textStyleFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDatabaseCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs its body directly, returning Unit
        // whatever the body returns.
        LoadDatabaseCoroutine loadDatabaseCoroutine = (LoadDatabaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit a = Unit.INSTANCE;
        loadDatabaseCoroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any database work.
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.requireContext();
        // Double-checked creation: the unlocked read skips the lock once an instance exists, and
        // the second read under the lock stops two threads from each building a database.
        AppDatabase appDatabase = AppDatabase.instance;
        if (appDatabase == null) {
            synchronized (AppDatabase.lock) {
                appDatabase = AppDatabase.instance;
                if (appDatabase == null) {
                    appDatabase = (AppDatabase) androidx.room.Room.databaseBuilder(context, AppDatabase.class, "MyDatabase").build();
                    AppDatabase.instance = appDatabase;
                }
            }
        }
        List<FavoriteItemEntity> allFavorites = appDatabase.getFavoriteDao().getAllFavorites();
        TextStyleFragment textStyleFragment = this.fragment;
        FontStyleGenerator fontStyleGenerator = textStyleFragment.styleGenerator;
        if (fontStyleGenerator != null) {
            // Cleared first so each run replaces the favorites instead of appending to them; with
            // a null generator the favorites are read and then dropped.
            fontStyleGenerator.favoriteStyles.clear();
            for (FavoriteItemEntity favoriteItemEntity : allFavorites) {
                if (favoriteItemEntity.isCustom) {
                    Context context2 = textStyleFragment.requireContext();
                    AppDatabase appDatabase2 = AppDatabase.instance;
                    if (appDatabase2 == null) {
                        synchronized (AppDatabase.lock) {
                            appDatabase2 = AppDatabase.instance;
                            if (appDatabase2 == null) {
                                appDatabase2 = (AppDatabase) androidx.room.Room.databaseBuilder(context2, AppDatabase.class, "MyDatabase").build();
                                AppDatabase.instance = appDatabase2;
                            }
                        }
                    }
                    // Custom favorites hold the id of a row in the style table, so each one costs
                    // a separate query.
                    TextStyleItemEntity textStyleItemEntity = appDatabase2.getStyleDao().getStyleById(favoriteItemEntity.styleId);
                    StyleRowItem styleRowItem = new StyleRowItem(textStyleFragment.requireContext(), textStyleItemEntity);
                    fontStyleGenerator.favoriteStyles.add(styleRowItem);
                } else {
                    int i = favoriteItemEntity.styleId;
                    // -1 marks a favorite with no built-in style and is skipped; for example, ids
                    // 3 and -1 add one entry.
                    if (i != -1) {
                        fontStyleGenerator.favoriteStyles.add(fontStyleGenerator.getStyle(i));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
