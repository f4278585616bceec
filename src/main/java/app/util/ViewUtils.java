package app.util;

import android.app.Activity;
import android.widget.EditText;

import app.helpers.TextHelper;

/** The input-field keyboard helper (app.helpers.TextHelper.showKeyboard) under another of the code's names. */
public final class ViewUtils {
    /**
     * Passes flag through unchanged; what it selects is up to TextHelper.showKeyboard.
     */
    public static void setKeyboardVisible(Activity activity, EditText editText, boolean flag) {
        TextHelper.showKeyboard(activity, editText, flag);
    }
}
