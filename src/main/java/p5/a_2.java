package p5;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntProgression under its R8 name: {@code z} is the last element. The real
 * constructor is not public, so this keeps the value of a real progression.
 */
public class a_2 {
    public final int z;

    protected a_2(IntProgression progression) {
        this.z = progression.getLast();
    }
}
