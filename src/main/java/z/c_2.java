package z;

/**
 * R8 outline used by the entities' toString: appends an int and a string, returns the text.
 */
public final class c_2 {
    public static String a(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
