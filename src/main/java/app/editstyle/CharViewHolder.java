/*
 * Row holder for CharStyleAdapter that keeps the row's view binding and hands its root view to
 * RecyclerView.
 */
package app.editstyle;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCharBinding;

public final class CharViewHolder extends RecyclerView.ViewHolder {

   public final ItemCharBinding binding;

   public CharViewHolder(ItemCharBinding binding) {
      super (binding.root);
      this.binding = binding;
   }
}
