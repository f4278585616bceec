package binding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The decoration sheet's binding as app.style.ui.SaveClickListener (kind 0) reads it. Placeholder
 * written for the style editor's build (issue 6), which needs SaveClickListener: it holds only the
 * field that file reads. The decoration sheet (issue 5) completes it.
 */
public class DecorationBinding {
    public AppCompatTextView previewText;
}
