/*
 * Runs one text action when a view is clicked, chosen by the action code fixed at construction,
 * using the owning adapter's host as the Context.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.text.TextActions;

import app.util.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final DecorationAdapter owner;
    public final String text;

    public ActionClickListener(DecorationAdapter decorationAdapter, String str, int i) {
        this.action = i;
        this.owner = decorationAdapter;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 copies to the clipboard, 1 shares, and 2 shares to a specific package. Any other
        // code, such as the 3 DecorationAdapter sets on the whole row, goes to
        // TextActions.handleText. The Context cast only succeeds when the adapter was built in
        // mode 0, where host is a Context.
        switch (this.action) {
            case 0:
                AppUtils.copyToClipboard((Context) this.owner.host, this.text);
                return;
            case 1:
                AppUtils.shareText((Context) this.owner.host, this.text);
                return;
            case 2:
                AppUtils.shareTextToPackage((Context) this.owner.host, this.text);
                return;
            default:
                new TextActions(11, false).handleText((Context) this.owner.host, this.text);
                return;
        }
    }
}
