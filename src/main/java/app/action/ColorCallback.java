package app.action;

import app.ui.StylishTextFragment;

/** callback.ColorCallback under the name the decorated-text screen uses: its kind 0 ("Edit"). */
public final class ColorCallback extends callback.ColorCallback {
    /**
     * Kind 0 is fixed, so this name always builds the "Edit" callback.
     */
    public ColorCallback(StylishTextFragment fragment) {
        super(0, fragment);
    }
}
