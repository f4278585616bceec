package core;

/**
 * A pair under the field names first and second. The decoration entry (app.model.TextDecoration,
 * model.Entry) extends it.
 */
public class ValuePair {
    public final Object first;
    public final Object second;

    /**
     * Either value may be any object, null included; nothing here checks them.
     */
    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
