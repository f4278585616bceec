package base;

/**
 * kotlin.Unit under a descriptive name. kotlin.Unit is final, so this is an own singleton; callers
 * only return it.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
