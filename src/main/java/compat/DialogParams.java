package compat;

import android.content.DialogInterface;
import android.view.View;

/**
 * The parameters of an alert dialog builder (appcompat's AlertController.AlertParams: mView,
 * mCancelable, mTitle, the button texts and listeners) under the code's names; dialogs.DialogBuilder
 * builds the dialog from them.
 */
public final class DialogParams {
    public View view;
    /**
     * Starts true, so a dialog whose builder never sets it can be dismissed with back.
     */
    public boolean cancelable = true;
    public CharSequence title;
    /**
     * A null text leaves that button off the dialog, whatever its listener holds.
     */
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
