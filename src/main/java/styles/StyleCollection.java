package styles;

import java.util.Collection;

/** The name the process-text pager uses for numbers.NumberStyleGenerator (items, render). */
public final class StyleCollection extends numbers.NumberStyleGenerator {
    public final Object items;

    public StyleCollection(int capacity) {
        super(capacity);
        // items is the same list object as styles, not a copy.
        this.items = this.styles;
    }

    public final Collection render(String text) {
        // Same results and order as applyAll.
        return applyAll(text);
    }
}
