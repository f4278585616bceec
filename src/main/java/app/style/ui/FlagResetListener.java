package app.style.ui;

import android.content.DialogInterface;

import decoration.TextDecorator;

/** Clears the shared dialog-open flag when a dialog is dismissed. */
public final class FlagResetListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public FlagResetListener(int i) {
        this.kind = i;
    }

    /**
     * Every kind does the same thing, so any kind value clears the flag.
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
                TextDecorator.dialogOpen = false;
                return;
            default:
                TextDecorator.dialogOpen = false;
                return;
        }
    }
}
