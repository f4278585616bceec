package itembinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of a pager row (layout text_style_item): the LinearLayout root, the row number
 * (numberTV) and the styled text (styleTV).
 */
public final class TextStyleItemBinding {
    public final LinearLayout root;
    public final AppCompatTextView numberTV;
    public final AppCompatTextView styleTV;

    /**
     * Only holds the views it is given. It inflates nothing and checks nothing for null.
     */
    public TextStyleItemBinding(LinearLayout root, AppCompatTextView numberTV, AppCompatTextView styleTV) {
        this.root = root;
        this.numberTV = numberTV;
        this.styleTV = styleTV;
    }
}
