/*
 * Keyboard view that paints a styled character over each key after the standard drawing. The
 * constructor sizes and colors a shared label paint and rebuilds the static
 * FontStyleGenerator.styles list from StyleRepository, with a SymbolNormalizer placed first. On
 * every draw, each key's first code is logged and punctuation keys get their code rewritten
 * according to the shift state. The code is then looked up in StyleRepository, and when a styled
 * character exists it is drawn centered in the key.
 */
package com.tordevik.stylishtext.custom_keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRepository;
import app.style.ui.SymbolNormalizer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StylishFontsKeyboardView extends KeyboardView {
    public final Paint labelPaint;
    public final float labelTextSize;

    public StylishFontsKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // 22 scaled pixels converted to pixels: at a scaledDensity of 2.0 this is 44 px, and
        // labels are drawn at 0.9 of it, 39.6 px.
        this.labelTextSize = 22.0f * getResources().getDisplayMetrics().scaledDensity;
        Paint paint = new Paint();
        this.labelPaint = paint;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        if (AppUtils.isDarkMode(context)) {
            paint.setColor(context.getColor(2131034245));
        } else {
            paint.setColor(context.getColor(2131034244));
        }
        paint.setTypeface(Typeface.DEFAULT);
        // The list is static, so constructing another view clears and refills it for all of its
        // users; after this, index 0 holds the SymbolNormalizer.
        ArrayList arrayList = FontStyleGenerator.styles;
        arrayList.clear();
        arrayList.addAll(StyleRepository.getStyles());
        arrayList.add(0, new SymbolNormalizer());
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        Keyboard keyboard = getKeyboard();
        if (keyboard != null) {
            List list = keyboard.getKeys();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Keyboard.Key key = (Keyboard.Key) it.next();
                    CharSequence label = key.label;
                    // Each key must have at least one code, or reading codes[0] throws.
                    int code = key.codes[0];
                    Log.d("_TAG_", "draw-45: " + ((Object) label) + ", " + code);
                    CharSequence currentLabel = key.label;
                    if (currentLabel != null) {
                        // Punctuation keys swap to their inverted counterparts while shifted
                        if (currentLabel.equals("?")) {
                            // key.codes is rewritten during draw, so the code a key sends follows
                            // the shift state at the last redraw; for example, the '?' key sends
                            // 63 unshifted and 191 shifted.
                            key.codes = isShifted() ? new int[]{191} : new int[]{63};
                        } else {
                            if (currentLabel.equals("¿")) {
                                key.codes = isShifted() ? new int[]{63} : new int[]{191};
                            } else if (currentLabel.equals(".")) {
                                key.codes = isShifted() ? new int[]{729} : new int[]{46};
                            } else if (currentLabel.equals("˙")) {
                                key.codes = isShifted() ? new int[]{46} : new int[]{729};
                            } else if (currentLabel.equals(",")) {
                                key.codes = isShifted() ? new int[]{39} : new int[]{44};
                            } else if (currentLabel.equals("'")) {
                                key.codes = isShifted() ? new int[]{44} : new int[]{39};
                            } else if (currentLabel.equals("!")) {
                                key.codes = isShifted() ? new int[]{161} : new int[]{33};
                            } else if (currentLabel.equals("¡")) {
                                key.codes = isShifted() ? new int[]{33} : new int[]{161};
                            } else if (currentLabel.equals("\"")) {
                                key.codes = isShifted() ? new int[]{8222} : new int[]{34};
                            }
                        }
                    }
                    boolean enabled = FontStyleGenerator.enabled;
                    String styledChar = StyleRepository.getStyledChar(key.codes[0]);
                    // Keys with no styled character get no overlay and keep only what super.draw
                    // painted.
                    if (styledChar != null) {
                        this.labelPaint.setTextSize(this.labelTextSize * 0.9f);
                        // x is the key's center because the paint aligns text to the center; the
                        // baseline is the vertical center plus half of (textSize minus descent),
                        // so y 0, height 100, size 40 and descent 10 give 50 + 15 = 65.
                        canvas.drawText(styledChar.toString(), (key.width / 2.0f) + key.x, ((this.labelPaint.getTextSize() - this.labelPaint.descent()) / 2.0f) + ((key.height / 2.0f) + key.y), this.labelPaint);
                    }
                }
            }
        }
    }
}
