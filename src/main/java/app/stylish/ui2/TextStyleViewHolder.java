/*
 * ViewHolder that keeps the row's binding, so onBindViewHolder can reach both text views directly;
 * its item view is the binding's root layout.
 */
package app.stylish.ui2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.TextStyleItemBinding;

public final class TextStyleViewHolder extends RecyclerView.ViewHolder {
    public final TextStyleItemBinding binding;

    public TextStyleViewHolder(TextStyleItemBinding textStyleItemBinding) {
        super(textStyleItemBinding.root);
        this.binding = textStyleItemBinding;
    }
}
