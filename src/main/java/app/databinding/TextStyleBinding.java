/*
 * Holds the fancy-styles screen's views as final fields, filled once by the constructor, and hands
 * out the top view through the ViewBinding interface. Four views are stored twice, under both of
 * their names, and both fields hold the very same object, so a listener, text or visibility set
 * through one name shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the fancy-styles screen (layout fragment_text_style). The screen's listeners and
 * loaders read some views under a second name: inputText is editText, emptyView is layoutEmpty,
 * emptyTitle is txtEmpty2 and emptyMessage is txtEmpty.
 */
public final class TextStyleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnFancy;
    public final MaterialButton btnMenu2;
    public final MaterialButton btnMenu3;
    public final TextInputEditText editText;
    public final TextInputEditText inputText;
    public final AppCompatImageView imgEdit;
    public final AppCompatImageView imgMenu2;
    public final AppCompatImageView imgMenu3;
    public final LinearLayout layoutEmpty;
    public final LinearLayout emptyView;
    public final RecyclerView styleRecyclerview;
    public final MaterialButtonToggleGroup toggleGroup;
    public final AppCompatTextView txtEmpty;
    public final AppCompatTextView emptyMessage;
    public final AppCompatTextView txtEmpty2;
    public final AppCompatTextView emptyTitle;
    public final View vEmpty;

    /**
     * Takes fourteen views but fills eighteen fields: each of the four second names is assigned
     * from the argument of its first name rather than from a parameter of its own.
     */
    public TextStyleBinding(ConstraintLayout root, MaterialButton btnFancy, MaterialButton btnMenu2, MaterialButton btnMenu3,
            TextInputEditText editText, AppCompatImageView imgEdit, AppCompatImageView imgMenu2, AppCompatImageView imgMenu3,
            LinearLayout layoutEmpty, RecyclerView styleRecyclerview, MaterialButtonToggleGroup toggleGroup,
            AppCompatTextView txtEmpty, AppCompatTextView txtEmpty2, View vEmpty) {
        this.root = root;
        this.btnFancy = btnFancy;
        this.btnMenu2 = btnMenu2;
        this.btnMenu3 = btnMenu3;
        this.editText = editText;
        // inputText gets the editText argument, not a separate view, so inputText == editText
        // holds for every binding.
        this.inputText = editText;
        this.imgEdit = imgEdit;
        this.imgMenu2 = imgMenu2;
        this.imgMenu3 = imgMenu3;
        this.layoutEmpty = layoutEmpty;
        this.emptyView = layoutEmpty;
        this.styleRecyclerview = styleRecyclerview;
        this.toggleGroup = toggleGroup;
        this.txtEmpty = txtEmpty;
        // The pairs cross over in name: emptyMessage is txtEmpty and emptyTitle is txtEmpty2; keep
        // both assignments of a pair in step if either changes.
        this.emptyMessage = txtEmpty;
        this.txtEmpty2 = txtEmpty2;
        this.emptyTitle = txtEmpty2;
        this.vEmpty = vEmpty;
    }

    /**
     * The ViewBinding contract, so generic code can take the root without knowing this class.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
