/*
 * Dialog button handler that writes the text typed into the dialog as the replacement for one row
 * of a CharStyleAdapter.
 */
package app.editstyle;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.DialogEditTextBinding;

import kotlin.Pair;

public final class CustomTextEditListener implements DialogInterface.OnClickListener {
    public final DialogEditTextBinding binding;
    public final CharStyleAdapter adapter;
    public final int position;
    public CustomTextEditListener(DialogEditTextBinding binding, CharStyleAdapter adapter, int position) {
        this.binding=binding;
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextInputEditText editText=binding.editText;

        // Empty input leaves the row unchanged, so a replacement can never be cleared to nothing.
        if(String.valueOf(editText.getText()).length()>0)
        {
            // Keeps the row's original character and swaps only the shown text; for example, (A,
            // A) with input X becomes (A, X).
            Pair<String, String> item = new Pair<>(adapter.items.get(position).getFirst(), String.valueOf(editText.getText()));
            adapter.items.set(position,item);
            adapter.notifyDataSetChanged();
        }
    }
}
