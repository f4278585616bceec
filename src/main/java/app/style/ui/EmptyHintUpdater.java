/*
 * Sets the hint view's leading icon and message according to whether the captured list is empty at
 * the moment the coroutine body runs. The coroutine machinery calls invoke, which builds a fresh
 * instance through create with the same list, binding and context and runs invokeSuspend once. The
 * body has no suspension point, so all the work happens inside that call, which returns Unit.
 */
package app.style.ui;

import android.content.Context;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import layouts.FavoriteHintBinding;

/**
 * 提示文本的 UI 更新协程任务。
 *
 * <p>根据收藏列表是否为空，切换提示文本的图标和文字。</p>
 *
 * @property items        收藏列表项列表
 * @property binding      包含提示文本视图的绑定对象
 * @property context      用于获取字符串资源的上下文
 */
public final class EmptyHintUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create passes on the same list reference, so isEmpty reflects the list's contents when the
     * body runs, not when the job was built.
     */
    public final List items;
    public final FavoriteHintBinding binding;
    public final Context context;

    public EmptyHintUpdater(List list, FavoriteHintBinding binding, Context context, Continuation continuation) {
        super(2, continuation);
        items = list;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptyHintUpdater(items, binding, context, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        var scope = (CoroutineScope) scopeArg;
        var job = (EmptyHintUpdater) create(scope, (Continuation) continuationArg);
        var unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure result; the Unit that invoke passes goes
        // through.
        ResultKt.throwOnFailure(result);
        if (items.isEmpty()) {
            var binding = this.binding;
            // The drawable goes on the left side; the three zeros leave the top, right and bottom
            // sides empty.
            binding.emptyMessage.setCompoundDrawablesWithIntrinsicBounds(2131165405, 0, 0, 0);
            binding.emptyMessage.setText(context.getString(2131886129));
        } else {
            var binding2 = this.binding;
            binding2.emptyMessage.setCompoundDrawablesWithIntrinsicBounds(2131165404, 0, 0, 0);
            binding2.emptyMessage.setText(context.getString(2131886369));
        }
        return Unit.INSTANCE;
    }
}
