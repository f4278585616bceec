package drawable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text-art screen's binding as app.textstyle.TextChangeWatcher (kind 0) reads it. Placeholder
 * written for the style editor's build (issue 6), which needs TextChangeWatcher: it holds only the
 * field that file reads. The text-art screen (issue 5) completes it.
 */
public class StylishBinding {
    public TextInputEditText inputText;
}
