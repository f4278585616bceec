package editor;

import views.EditorViews;

/** The editor that app.style.ui.SymbolPagerAdapter2 inserts symbols into: its views. */
public final class EditorBinding {
    public final EditorViews views;

    /**
     * Only wraps the views; TextDecorator passes its DecorationBinding in as the EditorViews.
     */
    public EditorBinding(EditorViews views) {
        this.views = views;
    }
}
