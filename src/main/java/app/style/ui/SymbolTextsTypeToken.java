package app.style.ui;

import java.util.ArrayList;

import typeinfo.GenericType;

/** The type token of the symbol asset, a list of strings (the same as SymbolListToken). */
public final class SymbolTextsTypeToken extends GenericType<ArrayList<String>> {
}
