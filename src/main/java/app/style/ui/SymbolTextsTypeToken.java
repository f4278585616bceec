package app.style.ui;

import java.util.ArrayList;

/** The type token of the symbol asset, a list of strings (the same as SymbolListToken). */
public final class SymbolTextsTypeToken extends T4.a_2<ArrayList<String>> {
}
