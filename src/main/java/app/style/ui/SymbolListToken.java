package app.style.ui;

import java.util.ArrayList;

import typeinfo.GenericType;

/**
 * A Gson-style type token carrying the ArrayList<String> generic type at runtime.
 */
public final class SymbolListToken extends GenericType<ArrayList<String>> {
}
