package model;

/** The name the converters and the accessibility pager use for app.model.ConvertResult. */
public class ConvertResult extends StyleEntry {
    public ConvertResult(int styleId, String text, boolean isCustom) {
        super(styleId, text, isCustom);
    }

    /** A plain label row, made by no style. */
    public ConvertResult(String text) {
        // -1 means no style. A label row is never custom.
        super(-1, text, false);
    }
}
