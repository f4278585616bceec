/*
 * Shows ConvertResult items as one text row each, diffing list updates with the callback
 * ConvertResult supplies. onCreateViewHolder inflates the row layout and gives each
 * StyleViewHolder the adapter and the service; onBindViewHolder fills the text and highlights only
 * the row whose position equals selectedPosition, using separate light and dark colours.
 * StyleViewHolder changes selectedPosition on click and asks for the old and new rows to be
 * rebound.
 */
package app.keyboard.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tordevik.stylishtext.custom_keyboard.KeyboardInputService;

import convert.ConvertResult;

import app.util.AppUtils;

import binding.ItemStyleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StyleAdapter extends ListAdapter {
    public final Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until a click
     * moves it.
     */
    public int selectedPosition;
    public final KeyboardInputService service;

    public StyleAdapter(Context context, KeyboardInputService keyboardInputService) {
        super(ConvertResult.DIFF_CALLBACK);
        this.context = context;
        this.service = keyboardInputService;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        ConvertResult convertResult = (ConvertResult) obj;
        ItemStyleBinding itemStyleBinding = styleViewHolder.binding;
        StyleAdapter styleAdapter = styleViewHolder.adapter;
        itemStyleBinding.textView.setAllCaps(false);
        AppCompatTextView appCompatTextView = itemStyleBinding.textView;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 16 scales with the user's font size
        // setting.
        appCompatTextView.setTextSize(2, 16.0f);
        appCompatTextView.setText(convertResult.text);
        appCompatTextView.setTag(Integer.valueOf(styleViewHolder.getBindingAdapterPosition()));
        Context context = styleAdapter.context;
        boolean isDarkMode = AppUtils.isDarkMode(context);
        // The background stays null for every row but the selected one, which clears a highlight
        // left on a recycled view when it is rebound to another position.
        Drawable drawable = null;
        if (isDarkMode) {
            if (styleAdapter.selectedPosition == styleViewHolder.getBindingAdapterPosition()) {
                drawable = context.getDrawable(2131165527);
            }
            appCompatTextView.setBackground(drawable);
            appCompatTextView.setTextColor(context.getColor(2131034245));
        } else {
            if (styleAdapter.selectedPosition == styleViewHolder.getBindingAdapterPosition()) {
                drawable = context.getDrawable(2131165526);
            }
            appCompatTextView.setBackground(drawable);
            appCompatTextView.setTextColor(context.getColor(2131034244));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492960, viewGroup, false);
        int textViewId = 2131296405;
        // findChildViewById returns null when the inflated layout lacks the text view; that case
        // throws with the missing id's resource name instead of failing later during binding.
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, 2131296405);
        if (appCompatTextView != null) {
            return new StyleViewHolder(this, new ItemStyleBinding(19, (FrameLayout) inflate, appCompatTextView), this.service);
        }
        String resourceName = inflate.getResources().getResourceName(textViewId);
        throw new NullPointerException(String.valueOf("Missing required view with ID: " + resourceName));
    }
}
