package app.listener;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.DialogEditTextBinding;
import app.editstyle.CharStyleAdapter;
import app.editstyle.CustomTextEditListener;

/**
 * Click listener of a letter row (kind picks the list). Kind 2 is the style editor's
 * letter list: a dialog titled with the letter, its field holding the letter's current text; OK
 * hands the field to CustomTextEditListener for that row.
 */
public final class CharClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object adapter;

    public CharClickListener(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Every kind takes the default branch, so adapter must be a CharStyleAdapter whatever kind
        // says.
        switch (this.kind) {
            default:
                CharStyleAdapter charStyleAdapter = (CharStyleAdapter) this.adapter;
                DialogEditTextBinding binding = DialogEditTextBinding.inflate(charStyleAdapter.activity.getLayoutInflater());
                // The field starts with the letter's current text (second), the title with the
                // plain letter (first).
                binding.editText.setText(charStyleAdapter.items.get(this.position).getSecond());
                // OK writes to the row position captured when this listener was built.
                new MaterialAlertDialogBuilder(charStyleAdapter.activity)
                        .setTitle(charStyleAdapter.items.get(this.position).getFirst())
                        .setView(binding.root)
                        .setPositiveButton(android.R.string.ok, new CustomTextEditListener(binding, charStyleAdapter, this.position))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
        }
    }
}
