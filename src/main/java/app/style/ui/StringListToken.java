/*
 * Subclass of GenericType whose type argument is fixed as ArrayList<String>.
 */
package app.style.ui;

import java.util.ArrayList;

import typeinfo.GenericType;

public final class StringListToken extends GenericType<ArrayList<String>> {
}
