/*
 * Subclasses TypeCapture with ArrayList<String>, so that type argument is recorded in the class's
 * generic superclass and can be read at runtime.
 */
package app.stylish.ui;

import java.util.ArrayList;

import reflect.TypeCapture;

public final class StringListTypeToken extends TypeCapture<ArrayList<String>> {}
