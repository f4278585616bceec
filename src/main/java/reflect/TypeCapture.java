package reflect;

/**
 * A Gson type token base; its one subclass (ui/StringListTypeToken) reads no member of it.
 */
public abstract class TypeCapture<T> {
}
