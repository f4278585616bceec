package s5;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its R8 name, parameters as called. In Q and R, mask bit 2 means the
 * start index was left at its default 0; ignoreCase is always its default false.
 */
public final class k {
    public static int Q(String text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int R(CharSequence text, String string, int startIndex, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean T(int thisOffset, int otherOffset, int length, String thisString, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(thisString, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean U(CharSequence thisText, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(thisText, 0, other, otherOffset, length, ignoreCase);
    }
}
