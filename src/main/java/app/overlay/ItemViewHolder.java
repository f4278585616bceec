package app.overlay;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.TextStyleItemBinding;

/**
 * Keeps the item binding so onBindViewHolder can reach its text views without looking them up again.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextStyleItemBinding binding;

    public ItemViewHolder(TextStyleItemBinding textStyleItemBinding) {
        super((ConstraintLayout) textStyleItemBinding.root);
        this.binding = textStyleItemBinding;
    }
}
