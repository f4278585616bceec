package A0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name: {@code c} is getItemCount,
 * {@code i} onBindViewHolder, {@code j} onCreateViewHolder, {@code g} notifyDataSetChanged and
 * {@code y} the item-range notifications.
 */
public abstract class e0_2 extends RecyclerView.Adapter<H0_2> {
    public final f0_2 y = new f0_2(this);

    public abstract int c();

    public abstract void i(H0_2 holder, int position);

    public abstract H0_2 j(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public void onBindViewHolder(H0_2 holder, int position) {
        i(holder, position);
    }

    @Override
    public H0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return j(parent, viewType);
    }

    public final void g() {
        notifyDataSetChanged();
    }
}
