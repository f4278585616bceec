/*
 * Recomputes the decoration preview whenever an item is chosen from a dropdown. It reads the left,
 * center and right fields plus the input text from the binding, passes them to
 * TextDecorator.decorate, and writes the result into the preview text view. The kind value picks a
 * branch, but each branch runs the same refresh.
 */
package app.style.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import binding.DecorationBinding;
import decoration.TextDecorator;

/** AdapterView callback triggering the shared refresh routine on user choice. */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DecorationBinding holder;

    public ItemSelectListener(DecorationBinding holder, TextDecorator owner, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Every branch, default included, performs the identical refresh, so kind does not change
        // the outcome.
        switch (this.kind) {
            case 0:
                DecorationBinding holder = this.holder;
                // The preview is built from the fields' current text rather than from the clicked
                // position. String.valueOf on textInput turns a null Editable into the text "null"
                // instead of throwing.
                holder.previewText.setText(TextDecorator.decorate(holder.leftField.getText().toString(), holder.centerField.getText().toString(), holder.rightField.getText().toString(), String.valueOf(holder.textInput.getText())));
                return;
            case 1:
                DecorationBinding holder2 = this.holder;
                holder2.previewText.setText(TextDecorator.decorate(holder2.leftField.getText().toString(), holder2.centerField.getText().toString(), holder2.rightField.getText().toString(), String.valueOf(holder2.textInput.getText())));
                return;
            default:
                DecorationBinding holder3 = this.holder;
                holder3.previewText.setText(TextDecorator.decorate(holder3.leftField.getText().toString(), holder3.centerField.getText().toString(), holder3.rightField.getText().toString(), String.valueOf(holder3.textInput.getText())));
                return;
        }
    }
}
