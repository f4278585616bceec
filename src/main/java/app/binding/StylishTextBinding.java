/*
 * Holds the decorated-text screen's views as final fields, each set once by the constructor from
 * the views passed in, so the screen reaches them without looking them up again.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/** View binding of the decorated-text screen (app.ui.StylishTextFragment, layout fragment_stylish_text). */
public final class StylishTextBinding {
    /**
     * Every field is final and assigned only in the constructor, so one binding keeps the same
     * views for its whole life; a rebuilt layout needs a new binding.
     */
    public final ConstraintLayout root;
    public final TextInputEditText inputText;
    public final AppCompatImageView keyboardButton;
    public final AppCompatImageView pasteButton;
    public final AppCompatImageView searchButton;
    public final RecyclerView recyclerView;

    public StylishTextBinding(ConstraintLayout root, TextInputEditText inputText, AppCompatImageView keyboardButton, AppCompatImageView pasteButton, AppCompatImageView searchButton, RecyclerView recyclerView, View divider) {
        this.root = root;
        this.inputText = inputText;
        this.keyboardButton = keyboardButton;
        this.pasteButton = pasteButton;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
    }
}
