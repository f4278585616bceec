package app.listeners;

import android.view.View;

import app.textstyle2.StyleAdapter;
import app.textstyle2.StyleItemClickListener;

/**
 * Long-press on a row of the fancy-styles list (kind 1): opens the row's popup, as its more button
 * does, in the tabs where the row has that button (all but the favourites tab).
 */
public final class StyleLongClickListener implements View.OnLongClickListener {
    public final StyleAdapter adapter;
    public final int position;
    public final int kind;

    public StyleLongClickListener(StyleAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Rows in mode 1 get no popup; returning false leaves the press unhandled.
        if (this.adapter.mode == 1) {
            return false;
        }
        // Reuses the more button's action (kind 4) for this position; returning true marks the
        // press handled, so no click follows it.
        new StyleItemClickListener(this.adapter, this.position, 4).onClick(view);
        return true;
    }
}
