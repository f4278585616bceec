package app.model;

/** A decoration: the texts put before (prefix) and after (suffix) a text. */
public class TextDecoration extends core.ValuePair {
    public final String prefix;
    public final String suffix;

    public TextDecoration(String prefix, String suffix) {
        // The pair holds the same two texts, prefix first and suffix second.
        super(prefix, suffix);
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
