package symbolpage;

import callback.SymbolCallback;

/** symbol.SymbolPageFragment under the name app.style.ui.SymbolPagerAdapter uses. */
public class SymbolFragment extends symbol.SymbolPageFragment {
    /**
     * Passes both arguments unchanged to symbol.SymbolPageFragment.
     */
    public SymbolFragment(SymbolCallback callback, boolean enabled) {
        super(callback, enabled);
    }
}
