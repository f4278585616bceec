/*
 * Reads all favourites from the database, turns each into a style object, replaces the shared
 * static style list with them, then starts the title refresh on the main dispatcher. The new list
 * is complete before the old one is cleared, and the refresh is launched only after the list is
 * filled, so it sees the new favourites.
 */
package app.keyboard.ui;

import android.content.Context;

import app.style.database.FavoriteItemEntity;
import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRowItem;

import com.tordevik.stylishtext.custom_keyboard.KeyboardInputService;
import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.database.AppDatabaseProvider;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The keyboard's favourites tab, off the main thread: makes the favourite styles the keyboard's
 * style list (custom favourites through their saved style, the others through their built-in style
 * id), then lets RefreshKeyboardTitle show them on the main thread.
 */
public final class ReloadStyles extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyboardInputService service;

    /**
     * Arity 2 matches invoke's two arguments: the coroutine scope and the continuation.
     */
    public ReloadStyles(KeyboardInputService keyboardInputService, Continuation continuation) {
        super(2, continuation);
        this.service = keyboardInputService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadStyles(this.service, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each run works on a fresh copy built by create(); invokeSuspend's return value is not
        // used and Unit is returned.
        ReloadStyles reloadStyles = (ReloadStyles) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reloadStyles.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the value the coroutine resumed with is a failure, this throws it before any work is
        // done.
        ResultKt.throwOnFailure(result);
        Context applicationContext = this.service.getApplicationContext();
        AppDatabase appDatabase = AppDatabaseProvider.get(applicationContext);
        FontStyleGenerator generator = new FontStyleGenerator(applicationContext);
        // Kept in the DAO's order, so the keyboard lists favourites as the database returns them.
        ArrayList favorites = new ArrayList();
        for (FavoriteItemEntity favorite : (Iterable<FavoriteItemEntity>) appDatabase.getFavoriteDao().getAllFavorites()) {
            if (favorite.isCustom) {
                favorites.add(new StyleRowItem(applicationContext, appDatabase.getStyleDao().getStyleById(favorite.styleId)));
            } else if (favorite.styleId != -1) {
                favorites.add(generator.getStyle(favorite.styleId));
            }
        }
        // The static list is shared with the keyboard; clear() then addAll() swaps its whole
        // content, and a favourites table with no usable rows leaves it empty.
        FontStyleGenerator.styleList.clear();
        FontStyleGenerator.styleList.addAll(favorites);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshKeyboardTitle(this.service, null));
        return Unit.INSTANCE;
    }
}
