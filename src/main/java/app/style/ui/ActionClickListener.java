/*
 * Runs one of three text actions on a fixed string when a view is clicked: kind 0 copies it to the
 * clipboard, kind 1 hands it to AppUtils.shareTextToPackage, and any other kind hands it to
 * AppUtils.shareText.
 */
package app.style.ui;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

/** View click listener running the text action selected by [kind] on [str]. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final String str;

    public ActionClickListener(int i, Context context, String string) {
        this.kind = i;
        this.context = context;
        this.str = string;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppUtils.copyToClipboard(this.context, this.str);
                return;
            case 1:
                AppUtils.shareTextToPackage(this.context, this.str);
                return;
            // Any kind other than 0 and 1, negatives included, falls through to the general share.
            default:
                AppUtils.shareText(this.context, this.str);
                return;
        }
    }
}
