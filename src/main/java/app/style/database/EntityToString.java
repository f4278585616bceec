package app.style.database;

/**
 * The end of the entities' toString: appends an int and a string, returns the text.
 */
public final class EntityToString {
    /**
     * For example, a builder holding "Item(id=" with 5 and ")" gives "Item(id=5)".
     */
    public static String finish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
