/*
 * Row holder that keeps a text style item's view binding and hands its root view to RecyclerView.
 */
package app.editstyle;


import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.TextStyleItemBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {

   public final TextStyleItemBinding binding;

   public LinearViewHolder(TextStyleItemBinding binding) {
      super (binding.root);
      this.binding = binding;
   }
}
