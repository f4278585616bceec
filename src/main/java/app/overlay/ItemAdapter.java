/*
 * RecyclerView adapter that lists the StyleEntry rows in items, each showing its 1-based number
 * and styled text. Clicking a row copies its text through ClickDispatcher kind 0. items must be
 * assigned before the adapter is attached, since getItemCount reads it directly.
 */
package app.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tordevik.stylishtext.R;

import model.StyleEntry;
import views.TextStyleItemBinding;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<StyleEntry> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String str = this.items.get(i2).text;
        TextStyleItemBinding binding = itemViewHolder.binding;
        ((AppCompatTextView) binding.secondView).setText(str);
        ((AppCompatTextView) binding.firstView).setText(String.valueOf(i2 + 1));
        ((ConstraintLayout) binding.root).setOnClickListener(new ClickDispatcher(this, str, i2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        LayoutInflater fromContext = LayoutInflater.from(viewGroup.getContext());
        View inflate = fromContext.inflate(R.layout.panel_style_item, viewGroup, false);
        // i3 tracks which id is being looked up, so the exception names whichever view was missing
        // first.
        int i3 = R.id.keyTV;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.keyTV);
        if (appCompatTextView != null) {
            i3 = R.id.titleTV;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.titleTV);
            if (appCompatTextView2 != null) {
                return new ItemViewHolder(new TextStyleItemBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }
}
