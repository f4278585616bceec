/*
 * Coroutine body that rebuilds the service's list of favorite styles from the Room database.
 * invoke makes a fresh instance bound to the given continuation and runs invokeSuspend at once.
 * That step opens the shared AppDatabase singleton if needed, reads every favorite and refills
 * overlayHelper.favoriteStyles in stored order. Custom favorites are loaded by id from the style
 * table and wrapped in a StyleRowItem; built-in ones come from the generator's getStyle. Nothing
 * is loaded while the service's overlayHelper is null, and the list is written from whatever
 * thread runs the job.
 */
package app.stylish.ui2;

import android.content.Context;

import androidx.room.Room;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;
import com.tordevik.stylishtext.database.AppDatabase;

import app.style.database.TextStyleItemEntity;
import app.style.database.FavoriteItemEntity;

import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRowItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadEnabledTextsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccessibilityService service;

    /**
     * Arity 2 matches Function2 of (scope, continuation); the service supplies both the context
     * and the target list.
     */
    public LoadEnabledTextsJob(MyAccessibilityService myAccessibilityService, Continuation continuation) {
        super(2, continuation);
        this.service = myAccessibilityService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEnabledTextsJob(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create returns a new instance, so each call runs with its own continuation; the value
        // from invokeSuspend is dropped and Unit is returned.
        LoadEnabledTextsJob job = (LoadEnabledTextsJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure; the body has no suspension points, so it
        // runs straight through once.
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.service.getApplicationContext();
        AppDatabase appDatabase = AppDatabase.instance;
        // Double-checked lazy init: the unlocked read skips locking once a database exists, and
        // the second read under AppDatabase.lock stops two threads from each building one.
        if (appDatabase == null) {
            synchronized (AppDatabase.lock) {
                appDatabase = AppDatabase.instance;
                if (appDatabase == null) {
                    appDatabase = Room.databaseBuilder(applicationContext, AppDatabase.class, "MyDatabase").build();
                    AppDatabase.instance = appDatabase;
                }
            }
        }
        Iterable favorites = appDatabase.getFavoriteDao().getAllFavorites();
        MyAccessibilityService myAccessibilityService = this.service;
        FontStyleGenerator overlayHelper = myAccessibilityService.overlayHelper;
        if (overlayHelper != null) {
            // Cleared first so repeated runs replace the list rather than append to it; with no
            // favorites stored it ends empty.
            overlayHelper.favoriteStyles.clear();
            for (FavoriteItemEntity favoriteItemEntity : (Iterable<FavoriteItemEntity>) favorites) {
                // Custom favorites hold the id of a row in the style table, which is turned into a
                // StyleRowItem instead of a built-in style.
                if (favoriteItemEntity.isCustom) {
                    Context customContext = myAccessibilityService.getApplicationContext();
                    AppDatabase customDatabase = AppDatabase.instance;
                    if (customDatabase == null) {
                        synchronized (AppDatabase.lock) {
                            customDatabase = AppDatabase.instance;
                            if (customDatabase == null) {
                                customDatabase = Room.databaseBuilder(customContext, AppDatabase.class, "MyDatabase").build();
                                AppDatabase.instance = customDatabase;
                            }
                        }
                    }
                    TextStyleItemEntity customStyle = customDatabase.getStyleDao().getStyleById(favoriteItemEntity.styleId);
                    Context rowContext = myAccessibilityService.getApplicationContext();
                    StyleRowItem styleRowItem = new StyleRowItem(rowContext, customStyle);
                    overlayHelper.favoriteStyles.add(styleRowItem);
                    continue;
                }
                int styleId = favoriteItemEntity.styleId;
                // A non-custom favorite with styleId -1 adds no row, so the list can be shorter
                // than the favorites table.
                if (styleId != -1) {
                    overlayHelper.favoriteStyles.add(overlayHelper.getStyle(styleId));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
