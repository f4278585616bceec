package W4;

/**
 * kotlin.Pair under its R8 name (the real class is final): {@code y} is first, {@code z} second.
 * Open, because core.ValuePair extends it.
 */
public class f_2 {
    public final Object y;
    public final Object z;

    public f_2(Object first, Object second) {
        this.y = first;
        this.z = second;
    }
}
