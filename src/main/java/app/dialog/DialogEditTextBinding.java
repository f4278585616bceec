/*
 * Inflates the one-letter edit dialog's layout and wraps it, finding the text field by id once at
 * construction.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.tordevik.stylishtext.R;

/** View binding of the dialog that changes one letter of the style editor (layout dialog_edit_text). */
public final class DialogEditTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextInputEditText editText;

    private DialogEditTextBinding(FrameLayout root) {
        this.root = root;
        this.editText = root.findViewById(R.id.editText);
    }

    /**
     * Inflates with no parent and no attaching, so the root is free for a dialog's setView; the
     * cast fails if the layout's top view is not a FrameLayout.
     */
    public static DialogEditTextBinding inflate(LayoutInflater inflater) {
        return new DialogEditTextBinding((FrameLayout) inflater.inflate(R.layout.dialog_edit_text, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
