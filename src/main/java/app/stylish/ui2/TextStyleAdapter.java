/*
 * RecyclerView adapter that lists one page's converted texts as numbered rows. setItems replaces
 * the whole list and records which page it belongs to. onBindViewHolder numbers rows from 1,
 * aligns text by page and sends taps to the listener given at construction, with the row position,
 * page and text. onCreateViewHolder inflates text_style_item and throws at once if either text
 * view is missing.
 */
package app.stylish.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;

import com.tordevik.stylishtext.R;

import itembinding.TextStyleItemBinding;

import java.util.ArrayList;

import model.ConvertResult;

public final class TextStyleAdapter extends RecyclerView.Adapter {
    public final PagerAdapter pagerAdapter;
    public final ArrayList<ConvertResult> items;
    public int pageIndex;

    public TextStyleAdapter(ItemClickListener itemClickListener) {
        // The listener is stored as a PagerAdapter and cast back on each click, so a listener that
        // is not also a PagerAdapter makes this constructor throw ClassCastException.
        this.pagerAdapter = (PagerAdapter) itemClickListener;
        this.items = new ArrayList<>();
        // Stays -1 until setItems runs, which falls to the centered-alignment branch.
        this.pageIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextStyleItemBinding binding = ((TextStyleViewHolder) holder).binding;
        // Numbers are 1-based: the row at position 0 shows "1".
        binding.numberTV.setText(String.valueOf(position + 1));
        AppCompatTextView appCompatTextView = binding.styleTV;
        appCompatTextView.setText(this.items.get(position).text);
        int page = this.pageIndex;
        // The two style pages are start-aligned, the others centered
        if (page == 0 || page == 1) {
            appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        } else {
            appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        // The lambda captures this row's position but reads pageIndex and items at tap time, so a
        // setItems call after binding changes what it reports.
        binding.root.setOnClickListener(view ->
                ((ItemClickListener) this.pagerAdapter).onItemClick(position, this.pageIndex, this.items.get(position).text));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_style_item, viewGroup, false);
        // missingId tracks which lookup failed, so the exception names it; it moves on to styleTV
        // only after numberTV is found.
        int missingId = R.id.numberTV;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.numberTV);
        if (appCompatTextView != null) {
            missingId = R.id.styleTV;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.styleTV);
            if (appCompatTextView2 != null) {
                return new TextStyleViewHolder(new TextStyleItemBinding((LinearLayout) viewInflate, appCompatTextView, appCompatTextView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * Copies the caller's elements into the owned list, so later changes to the caller's list show
     * only after another setItems; elements must be ConvertResult for binding to read .text.
     */
    public final void setItems(int page, ArrayList list) {
        this.pageIndex = page;
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
