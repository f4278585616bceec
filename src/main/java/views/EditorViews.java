package views;

import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The decoration form's views under the names app.style.ui.SymbolPagerAdapter2 uses: the text
 * (editor), the three decoration fields and the preview. form.FormBinding and
 * binding.DecorationBinding are the same views under their names.
 */
public class EditorViews {
    /**
     * None of these fields is initialized, so each stays null until the code that binds the form
     * assigns it.
     */
    public TextInputEditText editor;
    public AppCompatTextView preview;
    public AutoCompleteTextView firstField;
    public AutoCompleteTextView secondField;
    public AutoCompleteTextView thirdField;
}
