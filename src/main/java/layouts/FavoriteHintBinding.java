package layouts;

import com.google.android.material.textview.MaterialTextView;

/**
 * The part of the style popup's binding (app.popup.PopupBinding) that EmptyHintUpdater fills: the
 * favourite label, which reads "add to" or "remove from" favourites.
 */
public class FavoriteHintBinding {
    public final MaterialTextView emptyMessage;

    /**
     * Stores the label that is given to it. EmptyHintUpdater later changes that label's text.
     */
    public FavoriteHintBinding(MaterialTextView emptyMessage) {
        this.emptyMessage = emptyMessage;
    }
}
