/*
 * Thin wrappers that pass each call unchanged to the superclass's copyText, clearText and
 * showKeyboard; kind and flag go straight to the superclass constructor.
 */
package app.text;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

/** The names the decorated-text screen uses for app.helpers.TextHelper's actions. */
public final class TextActions extends app.helpers.TextHelper {
    public TextActions(int kind, boolean flag) {
        super(kind, flag);
    }

    public final void handleText(Context context, String text) {
        copyText(context, text);
    }

    public final void processInput(Activity activity, EditText editText) {
        clearText(activity, editText);
    }

    /**
     * Static like showKeyboard, so it needs no instance; flag passes through untouched.
     */
    public static void handleInput(Activity activity, EditText editText, boolean flag) {
        showKeyboard(activity, editText, flag);
    }
}
