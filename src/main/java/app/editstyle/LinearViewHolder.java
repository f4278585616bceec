package app.editstyle;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

import app.dialog.TextStyleItemBinding;

/**
 * Holds one style row's binding; the root must be a LinearLayout or the cast fails.
 */
public final class LinearViewHolder extends RecyclerView.ViewHolder {

   public final TextStyleItemBinding binding;

   public LinearViewHolder(TextStyleItemBinding binding) {
      super ((LinearLayout) binding.root);
      this.binding = binding;
   }
}
