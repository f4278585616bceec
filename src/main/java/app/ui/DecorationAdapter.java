/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor. In mode 0, items are
 * TextDecoration entries, and each row shows the current text wrapped in one entry's prefix and
 * suffix, with copy, share, WhatsApp and row-tap actions; the owning fragment sets text and calls
 * notifyDataSetChanged. In mode 1, items are plain strings: the label "Font" followed by each
 * style generated from that word, each bound to a StyleClickListener. The fields host, text and
 * items change type with the mode, so each method switches on mode before casting them.
 */
package app.ui;


import app.style.ui.FontStyleGenerator;

import app.editstyle.LinearViewHolder;

import app.model.TextDecoration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.TextStyleItemBinding;

import app.layout.StyledTextItemBinding;

import app.listener.StyleClickListener;

import java.util.ArrayList;

import app.util.AppUtils;

public final class DecorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: decorated copies of the input text, 1: list of font names
    public final int mode;
    /**
     * host is a Context in mode 0 and an ItemStyleBinding in mode 1; ActionClickListener casts it
     * to Context, so it only works in mode 0.
     */
    public final Object host;
    /**
     * text is the String being decorated in mode 0 and a FontStyleGenerator in mode 1;
     * onBindViewHolder casts it to String only in mode 0.
     */
    public Object text;
    public ArrayList items;

    public DecorationAdapter(Context context) {
        this.mode = 0;
        this.host = context;
        // Starts empty, so rows bound before the fragment sets text show just the prefix and
        // suffix.
        this.text = "";
        this.items = new ArrayList();
        // The empty list is replaced at once by AppUtils.buildEntryList, whose entries
        // onBindViewHolder and composeLabel cast to TextDecoration.
        this.items = AppUtils.buildEntryList();
    }

    public DecorationAdapter(Context host, app.holder.ItemStyleBinding binding) {
        super();
        this.mode = 1;
        this.host = binding;
        this.items = new ArrayList();
        this.text = new FontStyleGenerator(host);
        // The plain label comes first, so position 0 shows "Font" and generated styles start at
        // position 1; with three generated styles, getItemCount returns 4.
        this.items.add("Font");

        ArrayList generatedFonts = FontStyleGenerator.generateStyles("Font");
        int size = generatedFonts.size();
        int index = 0;
        // Only the text of each ConvertResult is kept, so every mode 1 item is a String ready for
        // setText.
        while (index < size) {
            Object item = generatedFonts.get(index);
            index++;
            this.items.add(((app.convert.ConvertResult) item).text);
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, so the row count is the size of items whatever its
        // element type.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // Each required child is looked up in turn, and i2 is set to that ID before each
                // lookup, so when one is missing the thrown message names the first missing ID.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492913, viewGroup, false);
                int i2 = 2131296574;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296574);
                if (appCompatImageView != null) {
                    i2 = 2131296588;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296588);
                    if (appCompatImageView2 != null) {
                        i2 = 2131296595;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296595);
                        if (appCompatImageView3 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i2 = 2131296876;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296876);
                            if (appCompatTextView != null) {
                                i2 = 2131296928;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296928);
                                if (appCompatTextView2 != null) {
                                    return new ItemHolder(new StyledTextItemBinding(constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout, appCompatTextView, appCompatTextView2));
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the recorded ID
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // Mode 1 rows need a label text view and a divider view, checked the same way,
                // with i3 tracking the ID being looked up.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492914, viewGroup, false);
                int i3 = 2131296940;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, 2131296940);
                if (appCompatTextView3 != null) {
                    i3 = 2131296952;
                    View dividerView = ViewBindings.findChildViewById(inflate2, 2131296952);
                    if (dividerView != null) {
                        return new LinearViewHolder(new TextStyleItemBinding((LinearLayout) inflate2, appCompatTextView3, dividerView));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                StyledTextItemBinding binding = ((ItemHolder) holder).binding;
                // Row numbers are 1-based, so position 0 shows "1".
                binding.indexText.setText(String.valueOf(i + 1));
                ArrayList arrayList = this.items;
                // With prefix "[", suffix "]" and text "hi", the row shows "[hi]". The same string
                // feeds every listener below, so each action works on exactly what is shown.
                String composedText = ((TextDecoration) arrayList.get(i)).prefix + ((String) this.text) + ((TextDecoration) arrayList.get(i)).suffix;
                binding.styledText.setText(composedText);
                binding.copyButton.setOnClickListener(new ActionClickListener(this, composedText, 0));
                binding.shareButton.setOnClickListener(new ActionClickListener(this, composedText, 1));
                View whatsAppButton = binding.whatsAppButton;
                // The WhatsApp button is hidden unless that package is installed, and this is
                // checked again on every bind.
                whatsAppButton.setVisibility(AppUtils.isPackageInstalled((Context) this.host, "com.whatsapp") ? View.VISIBLE : View.GONE);
                whatsAppButton.setOnClickListener(new ActionClickListener(this, composedText, 2));
                // A tap on the row uses code 3, which ActionClickListener sends to
                // TextActions.handleText.
                binding.itemLayout.setOnClickListener(new ActionClickListener(this, composedText, 3));
                return;
            default:
                LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
                TextStyleItemBinding styleItemBinding = linearViewHolder.binding;
                // Mode 1 items are the Strings added by the constructor, so this cast holds there.
                styleItemBinding.label.setText((CharSequence) this.items.get(i));
                styleItemBinding.root.setOnClickListener(new StyleClickListener(4, linearViewHolder, this));
                return;
        }
    }

    /**
     * Wraps a given separator in the prefix and suffix of the entry at position, the same way
     * onBindViewHolder wraps the text. It is only valid in mode 0, where items are TextDecoration
     * entries.
     */
    public String composeLabel(String separator, int position) {
        ArrayList arrayList = this.items;
        return ((TextDecoration) arrayList.get(position)).prefix + separator + ((TextDecoration) arrayList.get(position)).suffix;
    }
}
