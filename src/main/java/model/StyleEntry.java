package model;

/** The name the floating panel's list uses for app.model.ConvertResult. */
public class StyleEntry extends convert.ConvertResult {
    public StyleEntry(int styleId, String text, boolean isCustom) {
        // Adds nothing. All state lives in convert.ConvertResult.
        super(styleId, text, isCustom);
    }
}
