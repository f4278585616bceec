package core;

/**
 * The pair (W4.f_2, kotlin's Pair) under the field names first and second. The decoration entry
 * (app.model.TextDecoration, model.Entry) extends it, so AppUtils.buildEntryList() items can be read
 * under every name the code uses.
 */
public class ValuePair extends W4.f_2 {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
