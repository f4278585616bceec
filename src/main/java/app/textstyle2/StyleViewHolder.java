package app.textstyle2;

import A0.H0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.itemviews.ItemStyleBinding;

/**
 * Holds the row binding so bind calls do not have to look views up again.
 */
public final class StyleViewHolder extends H0_2 {
    public final ItemStyleBinding binding;

    public StyleViewHolder(ItemStyleBinding itemStyleBinding) {
        super((ConstraintLayout) itemStyleBinding.root);
        this.binding = itemStyleBinding;
    }
}
