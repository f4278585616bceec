package model;

/** The name AppUtils.buildEntryList() uses for app.model.TextDecoration. */
public final class Entry extends app.model.TextDecoration {
    public Entry(String prefix, String suffix) {
        // Prefix and suffix go to TextDecoration unchanged, in that order.
        super(prefix, suffix);
    }
}
