package items;

/** The name the process-text pager uses for app.model.ConvertResult. */
public final class ConvertResult extends model.ConvertResult {
    public ConvertResult(String text) {
        // Uses the label-row constructor, so the style id is -1 and the row is not custom.
        super(text);
    }
}
