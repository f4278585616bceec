package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.RecyclerView.Adapter under another of the code's names:
 * {@code itemCount} is getItemCount, {@code bindItem} onBindViewHolder, {@code createHolder}
 * onCreateViewHolder.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract int itemCount();

    public abstract void bindItem(BaseViewHolder holder, int position);

    public abstract BaseViewHolder createHolder(ViewGroup parent, int viewType);

    /** notifyDataSetChanged */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
