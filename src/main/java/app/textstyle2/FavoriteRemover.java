/*
 * Deletes one stored favourite, picked by list position, and drops the entry at that same position
 * from the fragment's style generator list. invoke makes a fresh copy through create and runs
 * invokeSuspend on it at once; that body opens the shared database, reads every favourite, deletes
 * the chosen one and then trims the in-memory list.
 */
package app.textstyle2;

import androidx.room.util.DBUtil;

import app.style.database.FavoriteItemDao;
import app.style.database.FavoriteItemEntity;
import app.style.ui.FontStyleGenerator;

import android.content.Context;

import com.tordevik.stylishtext.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRemover extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextStyleFragment fragment;
    public final int position;

    public FavoriteRemover(
        TextStyleFragment fragment, int position, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavoriteRemover(fragment, position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The return value of invokeSuspend is dropped, so invoke returns Unit only after the
        // whole removal has run on the calling thread.
        FavoriteRemover remover = (FavoriteRemover) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        remover.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = fragment.requireContext();

        // Lazily create the shared database instance
        AppDatabase db = AppDatabase.instance;
        // Double-checked creation: the first read skips the lock once the instance exists, and the
        // re-read under AppDatabase.lock stops two threads from each building a database.
        if (db == null) {
            synchronized (AppDatabase.lock) {
                db = AppDatabase.instance;
                if (db == null) {
                    db = (AppDatabase) androidx.room.Room.databaseBuilder(context, AppDatabase.class, "MyDatabase").build();
                    AppDatabase.instance = db;
                }
            }
        }

        int index = position;
        TextStyleFragment owner = fragment;

        List items = db.getFavoriteDao().getAllFavorites();
        FavoriteItemDao favoriteDao = db.getFavoriteDao();
        // List.get throws IndexOutOfBoundsException for a position outside the stored favourites,
        // before anything is deleted.
        FavoriteItemEntity favoriteItem = (FavoriteItemEntity) items.get(index);
        Intrinsics.checkNotNullParameter(favoriteItem, "favoriteItem");
        DBUtil.performBlocking(favoriteDao.__db, false, true, new DatabaseTask(1, favoriteDao, favoriteItem));

        FontStyleGenerator generator = owner.styleGenerator;
        if (generator != null) {
            ArrayList styledItems = generator.items;
            if (styledItems != null) {
                // Removing the same index assumes the generator list and getAllFavorites share one
                // order.
                styledItems.remove(index);
            }
        }

        return Unit.INSTANCE;
    }
}
