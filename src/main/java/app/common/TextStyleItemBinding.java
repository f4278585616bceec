package app.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/** View binding of a font row of the style editor's font list (layout item_font_name). */
public final class TextStyleItemBinding {
    public final LinearLayout root;
    public final AppCompatTextView label;

    /**
     * The divider is accepted but not stored; only the row and its font label are kept.
     */
    public TextStyleItemBinding(LinearLayout root, AppCompatTextView label, View divider) {
        this.root = root;
        this.label = label;
    }
}
