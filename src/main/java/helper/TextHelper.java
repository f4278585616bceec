package helper;

import android.app.Activity;
import android.widget.EditText;

/**
 * The name the text-art screen and the decoration form use for app.helpers.TextHelper's keyboard
 * focus, with the decoration preview.
 */
public final class TextHelper {
    /**
     * Only forwards to app.helpers.TextHelper.showKeyboard, with flag passed on unchanged.
     */
    public static void focusInput(Activity activity, EditText editText, boolean flag) {
        app.helpers.TextHelper.showKeyboard(activity, editText, flag);
    }

    /**
     * The decorated text: the left piece, the text with the center piece between its characters,
     * then the right piece.
     */
    public static String buildText(String left, String center, String right, String text) {
        StringBuilder result = new StringBuilder(left);
        // Steps by code point, so the center piece never splits a surrogate pair such as an emoji.
        // Example: "[", "-", "]" and "ab" give "[a-b]". Empty text gives "[]".
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            if (i > 0) {
                result.append(center);
            }
            result.appendCodePoint(text.codePointAt(i));
        }
        return result.append(right).toString();
    }
}
