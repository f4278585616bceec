package p5;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntRange under its R8 name (the real class is final), built as
 * IntProgression.fromClosedRange(start, endInclusive, step).
 */
public final class c_2 extends a_2 {
    public c_2(int start, int endInclusive, int step) {
        super(IntProgression.Companion.fromClosedRange(start, endInclusive, step));
    }
}
