/*
 * Subclasses the platform Keyboard so a layout loads from an XML resource id, with each key still
 * built by the base parser.
 */
package app.keyboard.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

import kotlin.jvm.internal.Intrinsics;

public final class CustomKeyboard extends Keyboard {
    public static final int DEFAULT_ROW;

    static {
        DEFAULT_ROW = 0;
    }

    @Override
    public final Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
        Keyboard.Key createKeyFromXml = super.createKeyFromXml(resources, row, x, y, xmlResourceParser);
        // The base result is asserted non-null, so a missing key fails here rather than later when
        // the view draws it.
        Intrinsics.checkNotNullExpressionValue(createKeyFromXml, "createKeyFromXml(...)");
        return createKeyFromXml;
    }

    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
