package numbers;

import java.util.ArrayList;
import java.util.Collection;

import app.style.item.StyledItem;
import app.style.ui.SymbolConverter;

/**
 * The number styles: one SymbolConverter for every digit table the code holds, first the symbol
 * string tables (mode 1), then the digit character tables (mode 2).
 */
public class NumberStyleGenerator {
    public final Object styles;

    public NumberStyleGenerator(int capacity) {
        // capacity only presizes the list. The list still grows past it.
        ArrayList list = new ArrayList(capacity);
        // Each form's constructor holds the list of all tables of that form.
        for (Object table : new SymbolConverter(new String[0]).tables) {
            list.add(new SymbolConverter((String[]) table));
        }
        // Character tables come after the String[] tables. This order fixes the order of
        // applyAll's results.
        for (Object table : new SymbolConverter("").tables) {
            list.add(new SymbolConverter((String) table));
        }
        this.styles = list;
    }

    /** The given text in every number style, in list order. */
    public final Collection applyAll(String text) {
        // One result per style, in style order. Empty text still yields one entry per style.
        ArrayList results = new ArrayList();
        for (Object style : (ArrayList) this.styles) {
            results.add(((StyledItem) style).convert(text));
        }
        return results;
    }
}
