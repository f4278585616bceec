package binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of the keyboard's style-strip row (layout item_keyboard_style, kind 19 of the
 * merged binding class): the FrameLayout root and its text view.
 */
public final class ItemStyleBinding {
    public final FrameLayout root;
    public final AppCompatTextView textView;

    /**
     * kind is not stored; the row is the same whatever value the caller passes.
     */
    public ItemStyleBinding(int kind, FrameLayout root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
