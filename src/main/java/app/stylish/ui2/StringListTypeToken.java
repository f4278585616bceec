/*
 * Empty subclass that fixes GenericType's type argument to ArrayList<String> in its superclass
 * signature.
 */
package app.stylish.ui2;

import java.util.ArrayList;

import typeinfo.GenericType;

public final class StringListTypeToken extends GenericType<ArrayList<String>> {
}
