/*
 * RecyclerView adapter that lists the converted style texts, one row per ConvertResult in items.
 * updateItems swaps the list contents and stores the tab mode. onBindViewHolder numbers each row
 * from 1 and wires the row's buttons and container to StyleItemClickListener, and long presses to
 * StyleLongClickListener, each with the row position. Which buttons show depends on mode and on a
 * package check made once in the constructor.
 */
package app.textstyle2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.itemviews.ItemStyleBinding;
import app.listeners.StyleLongClickListener;
import app.model.ConvertResult;
import app.util.AppUtils;

import java.util.ArrayList;

public final class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced in place by updateItems and shrunk directly by StyleItemClickListener when a row is
     * removed.
     */
    public final ArrayList items;
    public final TextStyleFragment fragment;
    public final Context context;
    /**
     * Set from the fragment's selected tab; 1 shows the remove button and hides the more button,
     * and any other value does the reverse.
     */
    public int mode;
    public final boolean whatsAppInstalled;

    public StyleAdapter(Context context, TextStyleFragment textStyleFragment) {
        this.context = context;
        this.fragment = textStyleFragment;
        this.items = new ArrayList();
        // Checked once, so the direct-share button does not react to later installs or removals
        // until a new adapter is built.
        this.whatsAppInstalled = AppUtils.isPackageInstalled(context, "com.whatsapp");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemStyleBinding itemStyleBinding = ((StyleViewHolder) holder).binding;
        final AppCompatTextView appCompatTextView = itemStyleBinding.positionText;
        final AppCompatImageView appCompatImageView = itemStyleBinding.moreButton;
        final AppCompatImageView appCompatImageView2 = itemStyleBinding.removeButton;
        // Display numbers start at 1, so position 0 shows "1".
        appCompatTextView.setText(String.valueOf(i + 1));
        itemStyleBinding.styleText.setText(((ConvertResult) this.items.get(i)).text);
        itemStyleBinding.container.setOnLongClickListener(new StyleLongClickListener(this, i, 1));
        // Action codes 0 to 4 are copy, share, share to package, remove and options in
        // StyleItemClickListener.
        itemStyleBinding.container.setOnClickListener(new StyleItemClickListener(this, i, 0));
        itemStyleBinding.shareButton.setOnClickListener(new StyleItemClickListener(this, i, 1));
        final AppCompatImageView appCompatImageView3 = itemStyleBinding.whatsAppButton;
        // 0 is View.VISIBLE and 8 is View.GONE.
        appCompatImageView3.setVisibility(this.whatsAppInstalled ? 0 : 8);
        appCompatImageView3.setOnClickListener(new StyleItemClickListener(this, i, 2));
        appCompatImageView2.setVisibility(this.mode == 1 ? 0 : 8);
        appCompatImageView2.setOnClickListener(new StyleItemClickListener(this, i, 3));
        appCompatImageView.setVisibility(this.mode != 1 ? 0 : 8);
        appCompatImageView.setOnClickListener(new StyleItemClickListener(this, i, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        return new StyleViewHolder(ItemStyleBinding.inflate(layoutInflaterFrom, viewGroup));
    }

    public final void updateItems(int mode, ArrayList newItems) {
        ArrayList items = this.items;
        // The same list object is cleared and refilled, so anything else holding items keeps
        // seeing the current rows.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
        this.mode = mode;
    }
}
