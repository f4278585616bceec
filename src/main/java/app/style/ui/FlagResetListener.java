package app.style.ui;

import android.content.DialogInterface;

import decoration.TextDecorator;

/** Clears a dialog-open flag when a dialog is dismissed. */
public final class FlagResetListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public FlagResetListener(int i) {
        this.kind = i;
    }

    /**
     * Kind 3 (the style popup) clears the popup flag; every other kind clears the dialog flag.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                TextDecorator.dialogOpen = false;
                return;
            case 1:
                TextDecorator.dialogOpen = false;
                return;
            case 2:
                TextDecorator.dialogOpen = false;
                return;
            case 3:
                app.helpers.TextHelper.popupShowing = false;
                return;
            default:
                TextDecorator.dialogOpen = false;
                return;
        }
    }
}
