package symbol;

/** Receives the symbols tapped on a symbol page (symbol.SymbolPageFragment). */
public interface SymbolListener {
    /**
     * SymbolPageFragment calls only insertSymbol, and only when the page is enabled.
     */
    void insertSymbol(String symbol);

    void onSymbolDown(String symbol);

    void onSymbolUp(String symbol);
}
