package compat;

import android.content.Context;

/** The save dialog (app.dialog.SaveDialog) under the name SaveClickListener casts it to. */
public class CompatAlertDialog extends app.dialog.SaveDialog {
    /**
     * Only passes the context on; DialogBuilder.create builds this class, so callers may cast the
     * result to it.
     */
    public CompatAlertDialog(Context context) {
        super(context);
    }
}
