package app.overlay;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.BaseViewHolder;
import views.TextStyleItemBinding;

/**
 * Keeps the item binding so bindItem can reach its text views without looking them up again.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public final TextStyleItemBinding binding;

    public ItemViewHolder(TextStyleItemBinding textStyleItemBinding) {
        super((ConstraintLayout) textStyleItemBinding.root);
        this.binding = textStyleItemBinding;
    }
}
