/*
 * Inflates the style editor's layout and resolves each of its views once into final fields, so the
 * editor reads them directly. The only way to build one is inflate, and getRoot returns the
 * ConstraintLayout to pass as content. Every lookup searches the whole tree under root. A view
 * nested in optionsLayout or inside a toggle group is therefore found the same way as a top-level
 * one.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.tordevik.stylishtext.R;

/**
 * View binding of the style editor (layout activity_edit_style). The three mode buttons of
 * layoutModeGroup keep the ids EditStyleActivity compares: firstWrapOption per letter,
 * secondWrapOption per word, thirdWrapOption the whole text.
 */
public final class ActivityEditStyleBinding implements ViewBinding {
    /**
     * Root of the inflated tree; every other field is a descendant found under it.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView previewTextView;
    public final RecyclerView styleList;
    /** Font picker. */
    public final MaterialButton actionButton0;
    /** Save. */
    public final MaterialButton actionButton1;
    /** Undo the last rule. */
    public final MaterialButton actionButton2;
    public final MaterialButton toggleOptionsButton;
    public final MaterialButton deleteButton;
    public final LinearLayout optionsLayout;
    /**
     * inputLayout is the Material wrapper and inputText the edit field inside it; each is looked
     * up by its own id.
     */
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputText;
    /** Holds the prefix, wrap and suffix buttons (actionButton5, 6 and 7). */
    public final MaterialButtonToggleGroup symbolPicker;
    public final MaterialButton actionButton5;
    public final MaterialButton actionButton6;
    public final MaterialButton actionButton7;
    public final MaterialButtonToggleGroup layoutModeGroup;
    public final MaterialButton firstWrapOption;
    public final MaterialButton secondWrapOption;
    public final MaterialButton thirdWrapOption;
    public final MaterialAutoCompleteTextView spacingDropdown;

    /**
     * All lookups happen here, once. findViewById returns null for an id that is absent from the
     * layout, so such a field would stay null rather than fail at this point.
     */
    private ActivityEditStyleBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.previewTextView = root.findViewById(R.id.previewTextView);
        this.styleList = root.findViewById(R.id.styleList);
        this.actionButton0 = root.findViewById(R.id.actionButton0);
        this.actionButton1 = root.findViewById(R.id.actionButton1);
        this.actionButton2 = root.findViewById(R.id.actionButton2);
        this.toggleOptionsButton = root.findViewById(R.id.toggleOptionsButton);
        this.deleteButton = root.findViewById(R.id.deleteButton);
        this.optionsLayout = root.findViewById(R.id.optionsLayout);
        this.inputLayout = root.findViewById(R.id.inputLayout);
        this.inputText = root.findViewById(R.id.inputText);
        this.symbolPicker = root.findViewById(R.id.symbolPicker);
        this.actionButton5 = root.findViewById(R.id.actionButton5);
        this.actionButton6 = root.findViewById(R.id.actionButton6);
        this.actionButton7 = root.findViewById(R.id.actionButton7);
        this.layoutModeGroup = root.findViewById(R.id.layoutModeGroup);
        this.firstWrapOption = root.findViewById(R.id.firstWrapOption);
        this.secondWrapOption = root.findViewById(R.id.secondWrapOption);
        this.thirdWrapOption = root.findViewById(R.id.thirdWrapOption);
        this.spacingDropdown = root.findViewById(R.id.spacingDropdown);
    }

    /**
     * Passes no parent and attachToRoot false, so the root comes back detached and its XML layout
     * parameters are not applied until the caller adds it. The cast throws if the layout's root
     * becomes another type.
     */
    public static ActivityEditStyleBinding inflate(LayoutInflater inflater) {
        return new ActivityEditStyleBinding((ConstraintLayout) inflater.inflate(R.layout.activity_edit_style, null, false));
    }

    /**
     * Satisfies ViewBinding, so generic code can fetch the root without knowing this class.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
