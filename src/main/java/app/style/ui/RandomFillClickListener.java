/*
 * Fills the three decoration dropdowns with random picks and refreshes the preview. One random
 * index chooses both the left and the right items, a second index chooses the center item, and the
 * combined text goes through TextDecorator.decorate into the preview view.
 */
package app.style.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import binding.DecorationBinding;
import decoration.TextDecorator;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/** View click listener picking random values and refreshing. */
public final class RandomFillClickListener implements View.OnClickListener {
    public final DecorationBinding holder;
    public final ArrayAdapter leftAdapter;
    public final ArrayAdapter adapter;
    public final ArrayAdapter rightAdapter;

    public RandomFillClickListener(TextDecorator owner, DecorationBinding holder, ArrayAdapter leftAdapter, ArrayAdapter adapter, ArrayAdapter rightAdapter) {
        this.holder = holder;
        this.leftAdapter = leftAdapter;
        this.adapter = adapter;
        this.rightAdapter = rightAdapter;
    }

    @Override
    public final void onClick(View view) {
        // nextInt(163) gives 0..162 and nextInt(95) gives 0..94, so the left and right adapters
        // need at least 163 items and the center adapter at least 95, or getItem throws.
        int intValue = PlatformRandomKt.asJavaRandom(Random.Default).nextInt(163);
        int intValue2 = PlatformRandomKt.asJavaRandom(Random.Default).nextInt(95);
        DecorationBinding holder = this.holder;
        // With filter set to false the text is set without filtering or opening the dropdown.
        // Reusing intValue keeps the left and right picks at matching positions.
        holder.leftField.setText(String.valueOf(this.leftAdapter.getItem(intValue)), false);
        holder.centerField.setText(String.valueOf(this.adapter.getItem(intValue2)), false);
        holder.rightField.setText(String.valueOf(this.rightAdapter.getItem(intValue)), false);
        // Setting text in code does not fire the item-click listener, so the preview is rebuilt
        // here directly.
        holder.previewText.setText(TextDecorator.decorate(holder.leftField.getText().toString(), holder.centerField.getText().toString(), holder.rightField.getText().toString(), String.valueOf(holder.textInput.getText())));
    }
}
