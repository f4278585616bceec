/*
 * Holds a StyledTextItemBinding for mode 0 rows of DecorationAdapter, using the binding's root
 * ConstraintLayout as the item view so onBindViewHolder can reach each child through the binding.
 */
package app.ui;

import app.layout.StyledTextItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final StyledTextItemBinding binding;

    public ItemHolder(StyledTextItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
