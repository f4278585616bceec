/*
 * Inflates a fancy-styles row and finds its six child views by id once, keeping them in final
 * fields so binding a row later needs no lookups. getRoot() gives the row's top view to code that
 * knows only ViewBinding.
 */
package app.itemviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordevik.stylishtext.R;

/**
 * View binding of a row of the fancy-styles list (layout item_style_row). The whole row is the
 * clickable container, so root and container are the same view.
 */
public final class ItemStyleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView positionText;
    public final AppCompatTextView styleText;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView whatsAppButton;
    public final AppCompatImageView removeButton;
    public final AppCompatImageView moreButton;

    private ItemStyleBinding(ConstraintLayout root) {
        this.root = root;
        this.container = root;
        // findViewById gives null for an id the layout lacks, and that null stays in the final
        // field.
        this.positionText = root.findViewById(R.id.positionText);
        this.styleText = root.findViewById(R.id.styleText);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.whatsAppButton = root.findViewById(R.id.whatsAppButton);
        this.removeButton = root.findViewById(R.id.removeButton);
        this.moreButton = root.findViewById(R.id.moreButton);
    }

    /**
     * Passing parent lets the row's layout params come from the list, while attachToRoot false
     * leaves adding the row to the RecyclerView, which does that itself.
     */
    public static ItemStyleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemStyleBinding((ConstraintLayout) inflater.inflate(R.layout.item_style_row, parent, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
