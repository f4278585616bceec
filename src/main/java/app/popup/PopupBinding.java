package app.popup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import layouts.FavoriteHintBinding;

/**
 * View binding of the style popup (layout popup_style_options): launchView toggles the favourite
 * (its label is the emptyMessage that EmptyHintUpdater fills), useView opens a custom style in the
 * editor.
 */
public final class PopupBinding extends FavoriteHintBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView launchView;
    public final MaterialTextView useView;

    public PopupBinding(ConstraintLayout root, MaterialTextView launchView, MaterialTextView useView) {
        // The favourite-hint base gets launchView as the view whose label it sets.
        super(launchView);
        this.root = root;
        this.launchView = launchView;
        this.useView = useView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This is the ConstraintLayout passed in, returned for the host to attach.
        return this.root;
    }
}
