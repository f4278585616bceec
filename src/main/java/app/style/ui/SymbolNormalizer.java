/*
 * Walks the input one char at a time and appends exactly one char for each, so the output has the
 * same length as the input; it comes back in a ConvertResult with -1 and false.
 */
package app.style.ui;

import kotlin.text.StringsKt;

import model.ConvertResult;
import styles.StyledItem;

/**
 * 符号输入的转换器：逐字符在字符表中查找后输出文本。
 */
public final class SymbolNormalizer implements StyledItem {
    @Override
    public final ConvertResult normalize(String input) {
        String string = "abcdefghijklmnopqrstuvwxyz_,;.?!/\\'ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char charAt = input.charAt(i);
            // The table lookup is case-sensitive, and characters not in the table are appended as
            // they are.
            int index = StringsKt.indexOf(string, charAt, 0, false);
            if (index != -1) {
                charAt = string.charAt(index);
            }
            sb.append(charAt);
        }
        String text = sb.toString();
        return new ConvertResult(-1, text, false);
    }
}
