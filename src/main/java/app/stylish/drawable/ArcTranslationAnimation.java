/*
 * Overrides n so that a StateHolder gets an arc of 90 degrees starting at 180 degrees, sized by
 * mappedFraction times fraction, followed by a straight line.
 */
package app.stylish.drawable;

import com.google.android.gms.internal.measurement.I1_2;

public final class ArcTranslationAnimation extends I1_2 {

    @Override // com.google.android.gms.internal.measurement.I1_2
    public final void n(StateHolder holder, float fraction, float mappedFraction) {
        holder.arcTo(mappedFraction * fraction, 180.0f, 90.0f);
        double radians = Math.toRadians(90.0f);
        double sin = Math.sin(radians) * mappedFraction;
        double sin3 = Math.sin(Math.toRadians(0.0f)) * mappedFraction;
        // Because sin(90°) is 1 and sin(0°) is 0, the line always ends on the x axis:
        // mappedFraction 2 and fraction 0.5 give the point (1, 0).
        holder.lineTo((float) (sin * fraction), (float) (sin3 * fraction));
    }
}
