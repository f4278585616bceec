/*
 * Row holder that keeps the inflated ItemStyleBinding so StyleAdapter can reach the row's views on
 * bind, using its root, cast to ConstraintLayout, as the item view.
 */
package app.textstyle2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.itemviews.ItemStyleBinding;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public final ItemStyleBinding binding;

    public StyleViewHolder(ItemStyleBinding itemStyleBinding) {
        super((ConstraintLayout) itemStyleBinding.root);
        this.binding = itemStyleBinding;
    }
}
