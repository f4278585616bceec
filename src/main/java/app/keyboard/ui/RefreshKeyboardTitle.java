/*
 * Coroutine body that refreshes the keyboard's style panel from the shared style list: with
 * entries it resubmits the adapter items and hides the title, and with none it shows a message in
 * the title. Afterwards it clicks the left button, resets the selected style to 0 and redraws the
 * keys. create builds a fresh instance per start, and invoke builds one and runs its body at once,
 * which completes synchronously because it has no suspension points.
 */
package app.keyboard.ui;

import androidx.recyclerview.widget.ListAdapter;

import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRepository;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.TextView;

import com.tordevik.stylishtext.custom_keyboard.KeyboardInputService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshKeyboardTitle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyboardInputService service;

    public RefreshKeyboardTitle(KeyboardInputService keyboardInputService, Continuation continuation) {
        super(2, continuation);
        this.service = keyboardInputService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance bound to the new continuation; only the service is
        // carried over.
        return new RefreshKeyboardTitle(this.service, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // The scope argument is cast but unused by the body, and Unit is returned because the body
        // ends without suspending.
        RefreshKeyboardTitle refreshKeyboardTitle = (RefreshKeyboardTitle) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshKeyboardTitle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        // The list is read when the body runs, so it shows whatever the shared generator holds at
        // that moment, for example after a ReloadStyles pass.
        boolean hasStyles = !FontStyleGenerator.styleList.isEmpty();
        KeyboardInputService keyboardInputService = this.service;
        if (hasStyles) {
            ListAdapter listAdapter = keyboardInputService.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            listAdapter.submitList(StyleRepository.getStyleItems());
            View titleView = keyboardInputService.txtTitle;
            if (titleView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                throw null;
            }
            titleView.setVisibility(View.GONE);
        } else {
            TextView textView = keyboardInputService.txtTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                throw null;
            }
            textView.setText(keyboardInputService.getString(2131886333));
            View titleView = keyboardInputService.txtTitle;
            if (titleView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                throw null;
            }
            titleView.setVisibility(View.VISIBLE);
        }
        View leftButton = keyboardInputService.btnLeft;
        if (leftButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
            throw null;
        }
        // Unlike action 1 of KeyboardActionListener, the left-button click here comes before
        // selectedIndex is reset and the keys are redrawn.
        leftButton.performClick();
        FontStyleGenerator.selectedIndex = 0;
        KeyboardView keyboardView = keyboardInputService.keyboardView;
        if (keyboardView != null) {
            keyboardView.invalidateAllKeys();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardView");
        throw null;
    }
}
