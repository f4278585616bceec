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
import kotlin.jvm.functions.Function2;

import u5.v_2;

/**
 * The keyboard's favourites tab, off the main thread: makes the favourite styles the keyboard's
 * style list (custom favourites through their saved style, the others through their built-in style
 * id), then lets RefreshKeyboardTitle show them on the main thread.
 */
public final class ReloadStyles extends c5.h_2 implements Function2<Object, Object, Object> {
    public final KeyboardInputService service;

    public ReloadStyles(KeyboardInputService keyboardInputService, a5.d_2 continuation) {
        super(2, continuation);
        this.service = keyboardInputService;
    }

    @Override
    public final a5.d_2 c(a5.d_2 continuation, Object value) {
        return new ReloadStyles(this.service, continuation);
    }

    @Override
    public final Object g(Object receiver, Object continuation) {
        ReloadStyles reloadStyles = (ReloadStyles) c((a5.d_2) continuation, (v_2) receiver);
        Unit unit = Unit.INSTANCE;
        reloadStyles.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        Context applicationContext = this.service.getApplicationContext();
        AppDatabase appDatabase = AppDatabaseProvider.get(applicationContext);
        FontStyleGenerator generator = new FontStyleGenerator(applicationContext);
        ArrayList favorites = new ArrayList();
        for (FavoriteItemEntity favorite : (Iterable<FavoriteItemEntity>) appDatabase.getFavoriteDao().getAllFavorites()) {
            if (favorite.isCustom) {
                favorites.add(new StyleRowItem(applicationContext, appDatabase.getStyleDao().getStyleById(favorite.styleId)));
            } else if (favorite.styleId != -1) {
                favorites.add(generator.getStyle(favorite.styleId));
            }
        }
        FontStyleGenerator.styleList.clear();
        FontStyleGenerator.styleList.addAll(favorites);
        u5.w_2.l(u5.w_2.b(z5.MainDispatcherHolder.dispatcher), null, new RefreshKeyboardTitle(this.service, null), 3);
        return Unit.INSTANCE;
    }
}
