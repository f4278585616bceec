package app.holder;

import android.app.Dialog;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

import app.editstyle.CharStyleAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two things of the style editor share this class; kind picks one.
 * Kind 18 is the binding of the "Save Style" dialog (layout dialog_save_style): root is its
 * FrameLayout, nameInput the style name field (TextInputEditText).
 * Kind 29 is the font picker's choice callback: root is the EditStyleActivity, nameInput the font
 * list dialog. Invoked with the chosen row of the list (row 0 is the plain "Font", row n the
 * built-in style n - 1), it gives every letter of the editor that font, refreshes the editor and
 * closes the dialog.
 */
public final class ItemStyleBinding implements Function1<Object, Object> {
    public final int kind;
    public final Object root;
    public final Object nameInput;

    public ItemStyleBinding(int kind, Object root, Object nameInput) {
        this.kind = kind;
        this.root = root;
        this.nameInput = nameInput;
    }

    @Override
    public Object invoke(Object position) {
        // invoke serves only kind 29; kind is not checked, so a kind 18 instance fails at this
        // cast.
        EditStyleActivity activity = (EditStyleActivity) this.root;
        CharStyleAdapter adapter = activity.customTextAdapter;
        int row = (Integer) position;
        for (int index = 0; index < adapter.items.size(); index++) {
            // first always holds the plain letter, so each restyle starts from the letter, never
            // from an earlier style.
            String letter = adapter.items.get(index).getFirst();
            // Row 0 resets to the plain letter; row n applies built-in style n - 1, so row 3
            // applies style 2.
            String styled = row == 0 ? letter : adapter.previewHelper.getStyle(row - 1).convert(letter).text;
            adapter.items.set(index, new Pair<>(letter, styled));
        }
        // Every row may have changed, so the whole list is refreshed, and the preview is rebuilt
        // only after all items are set.
        adapter.notifyDataSetChanged();
        activity.updatePreview();
        ((Dialog) this.nameInput).dismiss();
        return Unit.INSTANCE;
    }
}
