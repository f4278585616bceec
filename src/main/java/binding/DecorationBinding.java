package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tordevik.stylishtext.R;

/**
 * View binding of the decoration sheet (decoration.TextDecorator, layout sheet_decoration): the
 * text input, the left, centre and right decoration fields, the preview, the random and use
 * buttons and the symbol pager. Each view is also set under the names of form.FormBinding and
 * views.EditorViews, the other names the code gives this form.
 */
public class DecorationBinding extends form.FormBinding {
    public View root;
    public AppCompatTextView previewText;
    public AutoCompleteTextView leftField;
    public AutoCompleteTextView centerField;
    public AutoCompleteTextView rightField;
    public MaterialButton randomButton;
    public MaterialButton saveButton;
    public ViewPager2 symbolPager;

    public static DecorationBinding inflate(LayoutInflater inflater) {
        DecorationBinding binding = new DecorationBinding();
        // Inflated without a parent, so root has no layout params until it is attached where the
        // sheet is shown.
        binding.root = inflater.inflate(R.layout.sheet_decoration, null, false);
        // Chained assignments make every alias point at the same view, so code using the
        // FormBinding or EditorViews names reads the same widgets as this class.
        binding.textInput = binding.editor = binding.root.findViewById(R.id.textInput);
        binding.leftField = binding.firstChoice = binding.firstField = binding.root.findViewById(R.id.leftField);
        binding.centerField = binding.secondChoice = binding.secondField = binding.root.findViewById(R.id.centerField);
        binding.rightField = binding.thirdChoice = binding.thirdField = binding.root.findViewById(R.id.rightField);
        binding.previewText = binding.preview = binding.root.findViewById(R.id.previewText);
        // The random and use buttons and the pager have no alias; only these names reach them.
        binding.randomButton = binding.root.findViewById(R.id.randomButton);
        binding.saveButton = binding.root.findViewById(R.id.saveButton);
        binding.symbolPager = binding.root.findViewById(R.id.symbolPager);
        return binding;
    }
}
