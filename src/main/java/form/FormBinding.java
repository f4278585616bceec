package form;

import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The decorator form's binding as app.textstyle.TextChangeWatcher (kind 1) reads it. Placeholder
 * written for the style editor's build (issue 6), which needs TextChangeWatcher: it holds only the
 * fields that file reads. The decoration sheet (issue 5) completes it.
 */
public class FormBinding {
    public AppCompatTextView preview;
    public AutoCompleteTextView firstChoice;
    public AutoCompleteTextView secondChoice;
    public AutoCompleteTextView thirdChoice;
    public TextInputEditText textInput;
}
