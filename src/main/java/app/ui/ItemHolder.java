package app.ui;

import app.layout.StyledTextItemBinding;
import app.recycler.RecyclerHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the binding so onBindViewHolder can reach the row's views without looking them up again.
 */
public final class ItemHolder extends RecyclerHolder {
    public final StyledTextItemBinding binding;

    public ItemHolder(StyledTextItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
