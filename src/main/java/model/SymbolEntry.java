package model;

/** One symbol tab: its tab glyph and the symbols it lists (a string from the symbol asset). */
public final class SymbolEntry {
    public final String symbol;
    public final String symbols;

    /**
     * symbols is kept as one string. The symbol page splits it on white space.
     */
    public SymbolEntry(String symbol, String symbols) {
        this.symbol = symbol;
        this.symbols = symbols;
    }
}
