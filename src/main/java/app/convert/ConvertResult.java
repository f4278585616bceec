package app.convert;

/** The name app/ui uses for app.model.ConvertResult. */
public class ConvertResult extends app.model.ConvertResult {
    public ConvertResult(int styleId, String text, boolean isCustom) {
        // Adds nothing; the arguments pass unchanged to app.model.ConvertResult.
        super(styleId, text, isCustom);
    }
}
