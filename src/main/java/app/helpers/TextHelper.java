package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.util.AppUtils;

/**
 * The text actions of the screens' input fields and style rows: copy a text, clear the input,
 * focus the input with the keyboard shown. app.text.TextActions, another name the code uses, is a
 * thin subclass; helper.TextHelper hands its keyboard focus on to showKeyboard.
 */
public class TextHelper {
    /** Set while the style popup (bottom sheet) is open, so only one opens at a time. */
    public static boolean popupShowing;

    /** Callers build it as (11, false); those values pick nothing here. */
    public TextHelper(int kind, boolean flag) {
    }

    /** Puts the text on the clipboard. */
    public final void copyText(Context context, String text) {
        AppUtils.copyToClipboard(context, text);
    }

    /** Empties the input field. */
    public final void clearText(Activity activity, EditText editText) {
        // Clears the Editable in place, so text watchers see the change; the activity is not used.
        editText.getText().clear();
    }

    /**
     * Focuses the input field, cursor at the end, and shows the soft keyboard for it. Every caller
     * passes false as the last argument, and no code shows what true would change, so it changes
     * nothing.
     */
    public static void showKeyboard(Activity activity, EditText editText, boolean flag) {
        editText.requestFocus();
        // The cursor goes to the end before the keyboard shows, so typing appends instead of
        // inserting at the old cursor spot.
        editText.setSelection(editText.getText().length());
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT is a request the system may turn down; with no manager the keyboard
            // just stays hidden.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
