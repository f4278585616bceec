/*
 * Holds one style row and turns a tap on its text into a style selection on the keyboard service.
 * On click it scrolls the list to the row, stores the row index as the shared selected index,
 * reapplies the keyboard layout with shift cleared and redraws the keys, then moves the adapter's
 * highlight from the old row to the new one.
 */
package app.keyboard.ui;

import app.style.ui.FontStyleGenerator;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.stylishtext.custom_keyboard.KeyboardInputService;

import convert.ConvertResult;

import binding.ItemStyleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StyleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StyleAdapter adapter;
    public final ItemStyleBinding binding;
    /**
     * Declared as StyleClickListener but cast back to KeyboardInputService when used, so the click
     * path needs the service itself.
     */
    public final StyleClickListener service;

    public StyleViewHolder(StyleAdapter styleAdapter, ItemStyleBinding itemStyleBinding, KeyboardInputService keyboardInputService) {
        super(itemStyleBinding.root);
        this.adapter = styleAdapter;
        this.binding = itemStyleBinding;
        this.service = keyboardInputService;
        itemStyleBinding.textView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        StyleAdapter styleAdapter = this.adapter;
        // -1 is RecyclerView.NO_POSITION, meaning the row was removed or not yet laid out, so the
        // tap is ignored.
        if (getBindingAdapterPosition() == -1) {
            return;
        }
        StyleClickListener listener = this.service;
        // With no listener only the adapter's highlight moves.
        if (listener != null) {
            int position = getBindingAdapterPosition();
            int itemPosition = getBindingAdapterPosition();
            String item = ((ConvertResult) styleAdapter.getCurrentList().get(itemPosition)).text;
            KeyboardInputService keyboardInputService = (KeyboardInputService) listener;
            Intrinsics.checkNotNullParameter(item, "item");
            RecyclerView recyclerView = keyboardInputService.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.smoothScrollToPosition(position);
            FontStyleGenerator.selectedIndex = position;
            CustomKeyboard keyboardLayout = keyboardInputService.keyboardLayout;
            if (keyboardLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyboardLayout");
                throw null;
            }
            keyboardInputService.applyKeyboard(keyboardLayout);
            // Shift is cleared after the layout is reapplied, so the redraw below shows the keys
            // unshifted.
            FontStyleGenerator.shifted = false;
            KeyboardView keyboardView = keyboardInputService.keyboardView;
            if (keyboardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyboardView");
                throw null;
            }
            keyboardView.invalidateAllKeys();
        }
        // Redraw the previously selected row and the newly selected one.
        int selected = getBindingAdapterPosition();
        // The old position is notified before selectedPosition is overwritten so that row is
        // rebound without its highlight.
        styleAdapter.notifyItemRangeChanged(styleAdapter.selectedPosition, 1, null);
        styleAdapter.selectedPosition = selected;
        styleAdapter.notifyItemRangeChanged(selected, 1, null);
    }
}
