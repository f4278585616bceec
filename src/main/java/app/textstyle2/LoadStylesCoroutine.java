/*
 * Suspend lambda that refreshes the visible style list from the query text held in a shared Ref.
 * The generator converts that text, and the adapter receives the rows with the selected tab as its
 * mode. An empty result shows the empty view with its title and message. The body touches views
 * and never suspends, so it has to be started on the main thread.
 */
package app.textstyle2;

import android.view.View;

import app.databinding.TextStyleBinding;
import app.style.ui.FontStyleGenerator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class LoadStylesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextStyleFragment fragment;
    /**
     * Shared by reference, so the text used is whatever element holds when the body runs, not when
     * the lambda was created.
     */
    public final Ref.ObjectRef query;

    public LoadStylesCoroutine(TextStyleFragment textStyleFragment, Ref.ObjectRef queryRef, Continuation continuation) {
        super(2, continuation);
        this.fragment = textStyleFragment;
        this.query = queryRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance keeps the same fragment and the same Ref.
        return new LoadStylesCoroutine(this.fragment, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadStylesCoroutine loadStylesCoroutine = (LoadStylesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit a = Unit.INSTANCE;
        loadStylesCoroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        TextStyleFragment textStyleFragment = this.fragment;
        FontStyleGenerator fontStyleGenerator = textStyleFragment.styleGenerator;
        if (fontStyleGenerator != null) {
            StyleAdapter styleAdapter = textStyleFragment.textStyleAdapter;
            if (styleAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                throw null;
            }
            // Uses convert on the one query string rather than convertAll; a null generator skips
            // the update, and the check below then runs on the adapter's current items.
            styleAdapter.updateItems(textStyleFragment.selectedPosition, fontStyleGenerator.convert((String) this.query.element));
        }
        StyleAdapter styleAdapter2 = this.fragment.textStyleAdapter;
        if (styleAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
            throw null;
        }
        // Only the empty case changes views here, using the same title and message as a row
        // removal in StyleItemClickListener.
        if (styleAdapter2.items.size() == 0) {
            TextStyleBinding textStyleBinding = this.fragment.binding;
            if (textStyleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textStyleBinding.emptyView.setVisibility(View.VISIBLE);
            TextStyleBinding textStyleBinding2 = this.fragment.binding;
            if (textStyleBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textStyleBinding2.emptyTitle.setText(this.fragment.requireContext().getString(2131886333));
            TextStyleBinding textStyleBinding3 = this.fragment.binding;
            if (textStyleBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textStyleBinding3.emptyMessage.setText(this.fragment.requireContext().getString(2131886400));
        }
        return Unit.INSTANCE;
    }
}
