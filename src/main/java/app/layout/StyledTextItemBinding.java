/*
 * Holds a decorated-text row's views as final fields, set once by the constructor, so the adapter
 * binds a row without searching for its views.
 */
package app.layout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a decorated-text row (app.ui.DecorationAdapter mode 0, layout 0x7f0c0031): the
 * whole row is also the clickable item layout.
 */
public final class StyledTextItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView copyButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView whatsAppButton;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView indexText;
    public final AppCompatTextView styledText;

    /**
     * Stores each argument as passed, with no lookup or check, so the caller must supply the views
     * in this order; a null argument stays null in its field.
     */
    public StyledTextItemBinding(ConstraintLayout root, AppCompatImageView copyButton, AppCompatImageView shareButton, AppCompatImageView whatsAppButton, ConstraintLayout itemLayout, AppCompatTextView indexText, AppCompatTextView styledText) {
        this.root = root;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.whatsAppButton = whatsAppButton;
        this.itemLayout = itemLayout;
        this.indexText = indexText;
        this.styledText = styledText;
    }
}
