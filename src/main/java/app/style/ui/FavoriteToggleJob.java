/*
 * Toggles one favorite row for a pair of flag and style id. invokeSuspend first queries for rows
 * matching both values, inserts a new row when there are none and otherwise deletes one, and
 * dismisses the dialog in either case. Every database call goes through DBUtil.performBlocking, so
 * the body blocks the thread it runs on and never suspends. invoke creates a fresh copy through
 * create and runs it to completion.
 */
package app.style.ui;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.tordevik.stylishtext.database.AppDatabaseProvider;

import java.util.ArrayList;
import java.util.List;

import app.style.database.FavoriteItemDao;
import app.style.database.FavoriteItemEntity;
import app.style.database.FavoriteItemQuery;
import app.style.database.TextStyleItemEntity;
import app.textstyle2.DatabaseTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sheet.StyleSheetDialog;
/**
 * 收藏/取消收藏切换的协程任务。
 *
 * <p>查询是否已有对应的收藏记录：没有则插入，并把对应条目追加到适配器列表；
 * 已有则删除该记录。完成后关闭弹窗。</p>
 *
 * @property context    Android 上下文，用于获取数据库实例
 * @property favorite   收藏项的类型标记，写入收藏记录并决定如何构建列表项
 * @property code       目标项的 code / 索引
 * @property adapter    样式列表适配器实例，用于直接更新内存中的列表数据（可为 null）
 * @property dialog     当前弹窗实例，操作完成后关闭
 */
public final class FavoriteToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean favorite;
    public final int code;
    public final FontStyleGenerator adapter;
    public final StyleSheetDialog dialog;

    public FavoriteToggleJob(Context context, boolean favorite, int code, FontStyleGenerator fontStyleGenerator, StyleSheetDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.favorite = favorite;
        this.code = code;
        this.adapter = fontStyleGenerator;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FavoriteToggleJob(context, favorite, code, adapter, dialog, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        var scope = (CoroutineScope) scopeArg;
        var job = (FavoriteToggleJob) create(scope, (Continuation) continuationArg);
        var unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The boolean becomes 1 or 0 for the query and turns back into a boolean for the new row.
        // Example: favorite true and code 7 query for (1, 7); with no hit a row (0, 7, true) is
        // inserted, and the next identical run finds that row and deletes it.
        var favoriteStatus = favorite ? 1 : 0;
        var styleId = code;
        // Runs the lookup as a read-only call outside a transaction, while the writes below run
        // inside one.
        var existingFavorites = (List) DBUtil.performBlocking(AppDatabaseProvider.get(context).getFavoriteDao().__db, true, false, new FavoriteItemQuery(favoriteStatus, styleId));
        if (existingFavorites.isEmpty()) {
            FavoriteItemDao favoriteItemDao = AppDatabaseProvider.get(context).getFavoriteDao();
            var favoriteItemEntities = new FavoriteItemEntity[]{new FavoriteItemEntity(0, styleId, favoriteStatus != 0)};
            DBUtil.performBlocking(favoriteItemDao.__db, false, true, new DatabaseTask(2, favoriteItemDao, favoriteItemEntities));
            var generator = adapter;
            // The in-memory list changes only when an adapter was supplied. With the flag set, the
            // new item is built from the style row loaded by id; without it, the adapter builds
            // the item from the id.
            if (generator != null) {
                ArrayList items = generator.items;
                if (favoriteStatus != 0) {
                    TextStyleItemEntity textStyleEntity = AppDatabaseProvider.get(context).getStyleDao().getStyleById(styleId);
                    items.add(new StyleRowItem(context, textStyleEntity));
                } else {
                    items.add(generator.createItem(styleId));
                }
            }
        } else {
            FavoriteItemDao favoriteItemDao = AppDatabaseProvider.get(context).getFavoriteDao();
            // Only the first matching row is removed; any other rows with the same flag and id
            // stay in the table.
            var firstExistingItem = (FavoriteItemEntity) existingFavorites.get(0);
            DBUtil.performBlocking(favoriteItemDao.__db, false, true, new DatabaseTask(1, favoriteItemDao, firstExistingItem));
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
