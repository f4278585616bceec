package decoration;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.style.ui.FlagResetListener;
import app.style.ui.ItemSelectListener;
import app.style.ui.RandomFillClickListener;
import app.style.ui.SaveClickListener;
import app.style.ui.SymbolPagerAdapter2;
import app.textstyle.TextChangeWatcher;
import app.util.AppUtils;
import binding.DecorationBinding;
import editor.EditorBinding;
import helper.TextHelper;
import sheet.StyleSheetDialog;

/**
 * The decoration sheet: a text, a left, centre and right decoration picked from the dropdowns or
 * at random, the decorated preview, and the symbol pages that add symbols to the text. "Use" puts
 * the preview into the caller's input. Only one sheet opens at a time: dialogOpen is set while it
 * is open and cleared by FlagResetListener when it closes.
 */
public class TextDecorator {
    /**
     * Static, so the one-open-sheet rule holds across every TextDecorator instance, not just this
     * one.
     */
    public static boolean dialogOpen;

    public final AppCompatActivity activity;
    public final AppCompatEditText target;

    public TextDecorator(AppCompatActivity activity, AppCompatEditText target) {
        this.activity = activity;
        this.target = target;
    }

    /** The text between the left and right pieces, the centre piece between its characters. */
    public static CharSequence decorate(String left, String center, String right, String text) {
        return TextHelper.buildText(left, center, right, text);
    }

    /** Opens the sheet on the given text, unless a sheet is already open. */
    public void show(String text) {
        // A second call while a sheet is showing does nothing, and its text is dropped.
        if (dialogOpen) {
            return;
        }
        // Set before the sheet is built; only FlagResetListener clears it, on dismissal.
        dialogOpen = true;
        StyleSheetDialog dialog = new StyleSheetDialog(this.activity);
        DecorationBinding binding = DecorationBinding.inflate(this.activity.getLayoutInflater());
        // Table one feeds the left field, table three the centre and table two the right.
        ArrayAdapter<String> leftAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_list_item_1, AppUtils.INSTANCE.getStringTableOne());
        ArrayAdapter<String> centerAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_list_item_1, AppUtils.INSTANCE.getStringTableThree());
        ArrayAdapter<String> rightAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_list_item_1, AppUtils.INSTANCE.getStringTableTwo());
        binding.leftField.setAdapter(leftAdapter);
        binding.centerField.setAdapter(centerAdapter);
        binding.rightField.setAdapter(rightAdapter);
        // The kinds 0, 1 and 2 follow left, centre and right, matching the adapters above.
        binding.leftField.setOnItemClickListener(new ItemSelectListener(binding, this, 0));
        binding.centerField.setOnItemClickListener(new ItemSelectListener(binding, this, 1));
        binding.rightField.setOnItemClickListener(new ItemSelectListener(binding, this, 2));
        // Input and preview start from the same text; the watcher keeps the preview in step after
        // that.
        binding.textInput.setText(text);
        binding.previewText.setText(text);
        binding.textInput.addTextChangedListener(new TextChangeWatcher(binding, null));
        binding.randomButton.setOnClickListener(new RandomFillClickListener(this, binding, leftAdapter, centerAdapter, rightAdapter));
        // Kind 0 makes the listener write into target and then close this sheet.
        binding.saveButton.setOnClickListener(new SaveClickListener(this.target, binding, dialog, 0));
        binding.symbolPager.setAdapter(new SymbolPagerAdapter2(this.activity.getSupportFragmentManager(), this.activity.getLifecycle(), this.activity, new EditorBinding(binding)));
        // The content must be set before show; the dismiss listener is attached before show as
        // well, so every dismissal clears dialogOpen.
        dialog.setContentView(binding.root);
        dialog.setOnDismissListener(new FlagResetListener(0));
        dialog.show();
    }
}
