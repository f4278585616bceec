package app.listener;

import android.view.View;

import app.editstyle.LinearViewHolder;
import app.ui.DecorationAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Row click listener (kind picks the list). Kind 4 is a row of the style editor's font
 * list: the adapter's host callback gets the row's position.
 */
public final class StyleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object adapter;

    public StyleClickListener(int kind, Object holder, Object adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            default:
                ((Function1) ((DecorationAdapter) this.adapter).host).invoke(((LinearViewHolder) this.holder).getBindingAdapterPosition());
                return;
        }
    }
}
