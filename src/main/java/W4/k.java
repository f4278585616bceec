package W4;

/**
 * kotlin.Unit under its R8 name. kotlin.Unit is final, so this is an own singleton; callers only
 * return it or pass it on.
 */
public final class k {
    public static final k a = new k();

    private k() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
