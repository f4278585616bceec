/*
 * Wires the save button of a SaveDialog once that dialog is shown.
 */
package app.editstyle;

import android.content.DialogInterface;
import android.view.View;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

import app.style.ui.SaveClickListener;

import app.dialog.SaveDialog;

import app.holder.ItemStyleBinding;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ItemStyleBinding listener;
    public final SaveDialog dialog;
    public final EditStyleActivity activity;
    public DialogShowListener(SaveDialog dialog, ItemStyleBinding adapter,EditStyleActivity activity) {
        this.dialog = dialog;
        this.listener = adapter;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Attached in onShow, so the button is wired only once the dialog is on screen. The new
        // handler receives the binding, the editor activity, the dialog and the value 1.
        View.OnClickListener saveClickListener=new SaveClickListener(listener,activity,this.dialog,1);
        this.dialog.content.saveButton.setOnClickListener(saveClickListener);
    }
}
