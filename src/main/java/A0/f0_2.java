package A0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter's data observable under its R8 name (field {@code y} of every e0_2): {@code d} is
 * notifyItemRangeChanged, {@code f} notifyItemRangeRemoved.
 */
public final class f0_2 {
    public final RecyclerView.Adapter adapter;

    public f0_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void d(int positionStart, int itemCount, Object payload) {
        this.adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void f(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
