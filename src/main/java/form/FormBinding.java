package form;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The decoration form's views under the names app.textstyle.TextChangeWatcher (kind 1) uses:
 * the three decoration choices, the text input and (from views.EditorViews) the preview.
 * binding.DecorationBinding fills them.
 */
public class FormBinding extends views.EditorViews {
    /**
     * Left, centre and right choices, in that order; DecorationBinding sets all four fields.
     */
    public AutoCompleteTextView firstChoice;
    public AutoCompleteTextView secondChoice;
    public AutoCompleteTextView thirdChoice;
    public TextInputEditText textInput;
}
