package app.style.ui;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.tordevik.stylishtext.database.AppDatabaseProvider;

import java.util.List;

import app.popup.PopupBinding;
import app.style.database.FavoriteItemQuery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fills the style popup's favourite label: looks up, in the background, whether the style is a
 * favourite, then lets EmptyHintUpdater set the label on the main thread.
 */
public final class OverlayRoot extends c5.h_2 implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean isCustom;
    public final int styleId;
    public final PopupBinding binding;

    public OverlayRoot(Context context, boolean isCustom, int styleId, PopupBinding binding, a5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.isCustom = isCustom;
        this.styleId = styleId;
        this.binding = binding;
    }

    @Override
    public final a5.d_2 c(a5.d_2 continuation, Object value) {
        return new OverlayRoot(context, isCustom, styleId, binding, continuation);
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        var job = (OverlayRoot) c((a5.d_2) continuationArg, scopeArg);
        var unit = Unit.INSTANCE;
        job.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        // Same lookup as FavoriteToggleJob: the favourite rows of this style and kind.
        var favorites = (List) DBUtil.performBlocking(AppDatabaseProvider.get(context).getFavoriteDao().__db, true, false, new FavoriteItemQuery(isCustom ? 1 : 0, styleId));
        u5.w_2.l(u5.w_2.b(z5.MainDispatcherHolder.dispatcher), null, new EmptyHintUpdater(favorites, binding, context, null), 3);
        return Unit.INSTANCE;
    }
}
