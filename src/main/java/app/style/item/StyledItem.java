package app.style.item;

import model.ConvertResult;

/**
 * A text style: turns a text into its styled form.
 * The code calls the one conversion by four names (convert, normalize, apply, applyStyle) and names
 * the interface in five packages; the other names are sub-interfaces in one chain
 * (style, format, styles, converter), so every style can be used under every name.
 */
public interface StyledItem {
    ConvertResult convert(String text);

    /**
     * The three defaults only delegate: a style needs convert alone, and overriding one alias
     * changes only that name.
     */
    default ConvertResult normalize(String text) {
        return convert(text);
    }

    default ConvertResult apply(String text) {
        return convert(text);
    }

    default ConvertResult applyStyle(String text) {
        return convert(text);
    }
}
