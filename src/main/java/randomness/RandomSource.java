package randomness;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/**
 * kotlin.random.Random under a descriptive name: {@code DEFAULT} is Random.Default and
 * {@code asJavaRandom} is PlatformRandomKt.asJavaRandom.
 */
public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource(Random.Default);

    public final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public java.util.Random asJavaRandom() {
        return PlatformRandomKt.asJavaRandom(this.random);
    }
}
