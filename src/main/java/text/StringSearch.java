package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt.indexOf(char) under a descriptive name, parameters as called: mask bit 2
 * means the start index was left at its default 0; ignoreCase is its default false.
 */
public final class StringSearch {
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
