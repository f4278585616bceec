package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a letter row of the style editor (layout item_char_style, binding
 * kind 19): the edit icon, the letter's text and a divider.
 */
public final class ItemCharBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * lineView and kind are accepted but not stored; only the root, icon and text are reachable
     * through this binding.
     */
    public ItemCharBinding(ConstraintLayout root, AppCompatImageView imageView, AppCompatTextView textView, View lineView, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }
}
