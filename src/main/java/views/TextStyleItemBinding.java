package views;

import android.view.View;

/**
 * A positional view binding of a row: its root and two child views (the floating panel's style
 * row: root, number text, styled text).
 */
public final class TextStyleItemBinding {
    public final View root;
    public final View firstView;
    public final View secondView;

    /**
     * The views are kept as given, and argument position alone decides which one is first or
     * second.
     */
    public TextStyleItemBinding(View root, View firstView, View secondView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
