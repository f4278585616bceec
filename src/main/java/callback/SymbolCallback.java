package callback;

/** symbol.SymbolListener under the name app.style.ui.SymbolPagerAdapter uses. */
public interface SymbolCallback extends symbol.SymbolListener {
}
