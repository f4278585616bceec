package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import app.dialog.SaveDialog;
import compat.CompatAlertDialog;
import compat.DialogParams;

/**
 * androidx.appcompat.app.AlertDialog.Builder under one of the code's names. The code fills the
 * builder's parameters ({@code params}, the builder's AlertController.AlertParams) directly, so
 * {@code create} builds the dialog from them through AlertDialog's own setters. The dialog is the
 * save dialog class the callers pass on (app.dialog.SaveDialog, compat.CompatAlertDialog).
 */
public class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    /**
     * params starts with DialogParams' defaults: cancelable, no title, view or buttons.
     */
    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.positiveText = text;
        this.params.positiveListener = listener;
        return this;
    }

    /**
     * Title and view are set even when null; buttons are added only when their text is non-null,
     * so a listener without text is dropped.
     */
    public SaveDialog create() {
        CompatAlertDialog dialog = new CompatAlertDialog(this.context);
        dialog.setTitle(this.params.title);
        dialog.setView(this.params.view);
        if (this.params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.params.positiveText, this.params.positiveListener);
        }
        if (this.params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.params.negativeText, this.params.negativeListener);
        }
        // Applied last, from params, so whatever callers put into params.cancelable before create
        // holds.
        dialog.setCancelable(this.params.cancelable);
        return dialog;
    }
}
