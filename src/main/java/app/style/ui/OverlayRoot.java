/*
 * A two-argument coroutine body. create copies the captured context, kind, style id and popup
 * binding into a fresh instance tied to the given continuation. invoke runs that copy's body at
 * once, and invokeSuspend does a blocking favourite lookup, then hands the rows to
 * EmptyHintUpdater on the main dispatcher.
 */
package app.style.ui;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.tordevik.stylishtext.database.AppDatabaseProvider;

import java.util.List;

import app.popup.PopupBinding;
import app.style.database.FavoriteItemQuery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Fills the style popup's favourite label: looks up, in the background, whether the style is a
 * favourite, then lets EmptyHintUpdater set the label on the main thread.
 */
public final class OverlayRoot extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean isCustom;
    public final int styleId;
    public final PopupBinding binding;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public OverlayRoot(Context context, boolean isCustom, int styleId, PopupBinding binding, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.isCustom = isCustom;
        this.styleId = styleId;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OverlayRoot(context, isCustom, styleId, binding, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Calls invokeSuspend directly instead of resuming, so the blocking query runs on the
        // caller's thread; the result is always Unit.
        var job = (OverlayRoot) create(scopeArg, (Continuation) continuationArg);
        var unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Same lookup as FavoriteToggleJob: the favourite rows of this style and kind.
        var favorites = (List) DBUtil.performBlocking(AppDatabaseProvider.get(context).getFavoriteDao().__db, true, false, new FavoriteItemQuery(isCustom ? 1 : 0, styleId));
        // The label must be set on the main thread, so a separate coroutine is started there. For
        // the query above, isCustom became kind 1 or 0.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyHintUpdater(favorites, binding, context, null));
        return Unit.INSTANCE;
    }
}
