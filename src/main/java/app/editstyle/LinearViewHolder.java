package app.editstyle;

import app.recycler.RecyclerHolder;

import android.widget.LinearLayout;

import app.common.TextStyleItemBinding;

/**
 * Holds one style row's binding; the root must be a LinearLayout or the cast fails.
 */
public final class LinearViewHolder extends RecyclerHolder {

   public final TextStyleItemBinding binding;

   public LinearViewHolder(TextStyleItemBinding binding) {
      super (binding.root);
      this.binding = binding;
   }
}
