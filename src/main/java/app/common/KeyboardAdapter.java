package app.common;

import java.util.List;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

/**
 * androidx.recyclerview.widget.ListAdapter under one of the code's names: the list lives in the
 * differ {@code B}, {@code setItems} is submitList.
 */
public abstract class KeyboardAdapter extends A0.e0_2 {
    public final AsyncListDiffer B;

    public KeyboardAdapter(DiffUtil.ItemCallback diffCallback) {
        this.B = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public int c() {
        return this.B.getCurrentList().size();
    }

    public final void submitList(List list) {
        this.B.submitList(list);
    }

    public final void setItems(List list) {
        submitList(list);
    }
}
