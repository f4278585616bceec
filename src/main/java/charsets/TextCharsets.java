package charsets;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * kotlin.text.Charsets under a descriptive name: {@code textCharset} is UTF_8, the charset of
 * Kotlin's String(bytes).
 */
public final class TextCharsets {
    public static final Charset textCharset = Charsets.UTF_8;
}
