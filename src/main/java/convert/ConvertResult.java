package convert;

/** The name the keyboard uses for app.model.ConvertResult (with its DIFF_CALLBACK). */
public class ConvertResult extends app.convert.ConvertResult {
    /**
     * Passes all three values on unchanged, in the same order.
     */
    public ConvertResult(int styleId, String text, boolean isCustom) {
        super(styleId, text, isCustom);
    }
}
