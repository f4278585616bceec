package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under a descriptive name, parameters as called. In indexOf, mask bit 2
 * means the start index was left at its default 0; ignoreCase is its default false.
 */
public final class StringHelpers {
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
