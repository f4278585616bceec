package app.style.ui;

import java.util.List;

import model.ConvertResult;

/** The name the keyboard's custom-style refresh uses for StyleRepository's style previews. */
public final class StyleCatalog extends StyleRepository {
    public static List<ConvertResult> getItems() {
        // Builds the same previews from the shared styles list at call time.
        return getStyleItems();
    }
}
