package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import compat.CompatDialog;

/**
 * androidx.appcompat.app.AlertDialog under one of the code's names. {@code content} stands for the
 * dialog's private AlertController: its {@code saveButton} is the positive button, there once the
 * dialog is created (so in an OnShowListener).
 */
public class SaveDialog extends AlertDialog implements CompatDialog {
    public static final class Content {
        public View saveButton;
    }

    public final Content content = new Content();

    public SaveDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getButton gives null until the dialog's views are built, so it is read after
        // super.onCreate; code running before creation sees null.
        this.content.saveButton = getButton(DialogInterface.BUTTON_POSITIVE);
    }
}
