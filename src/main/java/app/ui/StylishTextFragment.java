/*
 * Shows an input field above a list of decorated copies of its text, kept in step through the
 * static MainActivity.currentTag. onCreateView inflates the layout, builds the binding by looking
 * up each child, and sets up a mode 0 DecorationAdapter in a vertical list. It then attaches a
 * swipe helper labelled Edit and Copy, seeds the input and adapter from currentTag, and wires the
 * three buttons. The fragment registers itself as the input's TextWatcher, so each edit writes the
 * new text to currentTag and to the adapter and redraws every row. binding and decorationAdapter
 * are only set in onCreateView, and the null checks throw if either is used earlier.
 */
package app.ui;

import com.tordevik.stylishtext.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tordevik.stylishtext.activity.MainActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.common.FontListener;

import app.binding.StylishTextBinding;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StylishTextFragment extends Fragment implements TextWatcher {
    public DecorationAdapter decorationAdapter;
    public StylishTextBinding binding;
    /**
     * Both objects are created with this fragment and handed to the swipe callback in
     * onCreateView.
     */
    public final FontListener fontListener = new FontListener(this);
    public final app.action.ColorCallback colorCallback = new app.action.ColorCallback(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // container itself.
        View view1 = inflater.inflate(2131492948, container, false);

        // id always holds the ID being looked up, so the exception at the end of the method names
        // the first missing child.
        int id = 2131296497;
        TextInputEditText editInput = (TextInputEditText) ViewBindings.findChildViewById(view1, 2131296497);
        if (editInput != null) {
            id = 2131296578;
            AppCompatImageView keyboardButton = (AppCompatImageView) ViewBindings.findChildViewById(view1, 2131296578);
            if (keyboardButton != null) {
                id = 2131296584;
                AppCompatImageView pasteButton = (AppCompatImageView) ViewBindings.findChildViewById(view1, 2131296584);
                if (pasteButton != null) {
                    id = 2131296591;
                    AppCompatImageView searchButton = (AppCompatImageView) ViewBindings.findChildViewById(view1, 2131296591);
                    if (searchButton != null) {
                        id = 2131296778;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view1, 2131296778);
                        if (recyclerView != null) {
                            id = 2131296871;
                            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view1, 2131296871);
                            if (inputLayout != null) {
                                id = 2131296954;
                                View divider = ViewBindings.findChildViewById(view1, 2131296954);
                                if (divider != null) {
                                    ConstraintLayout root = (ConstraintLayout) view1;
                                    // The binding is only built after all seven lookups succeed,
                                    // so each view it holds is non-null.
                                    this.binding = new StylishTextBinding(root, editInput, keyboardButton, pasteButton, searchButton, recyclerView, divider);
                                    
                                    Context context = this.requireContext();
                                    // The one-argument constructor gives mode 0, with items from
                                    // AppUtils.buildEntryList and empty text until currentTag is
                                    // applied below.
                                    this.decorationAdapter = new DecorationAdapter(context);
                                    // The result is discarded; the call only throws if the
                                    // fragment is not attached.
                                    this.requireContext();
                                    // Orientation 1 is vertical, and false keeps the normal,
                                    // unreversed order.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
                                    recyclerView.setLayoutManager(layoutManager);
                                    DecorationAdapter adapter = this.decorationAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("decorationAdapter");
                                        throw null;
                                    }
                                    recyclerView.setAdapter(adapter);
                                    // Tells RecyclerView that adapter changes do not change its
                                    // own size, so it can skip re-measuring itself on updates.
                                    recyclerView.setHasFixedSize(true);

                                    app.action.ColorCallback callback = this.colorCallback;
                                    FontListener listener = this.fontListener;
                                    // The callback is configured fully below before
                                    // ItemTouchHelper receives it.
                                    swipe.SwipeCallback colorPicker = new swipe.SwipeCallback(callback, listener);
                                    
                                    // Both swipe sides use the theme's primary color as
                                    // background, resolved separately into two ColorDrawable
                                    // objects.
                                    int primaryColor = AppUtils.resolveThemeAttribute(this.requireContext(), R.attr.primaryColor);
                                    ColorDrawable drawableA = new ColorDrawable(primaryColor);
                                    colorPicker.startBackground = drawableA;
                                    
                                    int primaryColor2 = AppUtils.resolveThemeAttribute(this.requireContext(), R.attr.primaryColor);
                                    ColorDrawable drawableB = new ColorDrawable(primaryColor2);
                                    colorPicker.endBackground = drawableB;
                                    
                                    colorPicker.endIcon = this.requireContext().getDrawable(2131165399);
                                    colorPicker.startIcon = this.requireContext().getDrawable(2131165393);
                                    
                                    // The start side's text color depends on whether dark mode is
                                    // on; the end side makes the same choice below.
                                    if (!AppUtils.isDarkMode(this.requireContext())) {
                                        int lightColor = this.requireContext().getColor(2131034893);
                                        colorPicker.setStartColor(lightColor);
                                    } else {
                                        int darkColor = this.requireContext().getColor(2131034867);
                                        colorPicker.setStartColor(darkColor);
                                    }
                                    
                                    colorPicker.swipeMode = 1;
                                    colorPicker.endText = "Copy";
                                    colorPicker.startText = "Edit";
                                    // Paint text size is in pixels, so labels keep the same pixel
                                    // size on every screen density.
                                    colorPicker.startPaint.setTextSize(40.0f);
                                    colorPicker.endPaint.setTextSize(40.0f);
                                    
                                    if (!AppUtils.isDarkMode(this.requireContext())) {
                                        int lightColor = this.requireContext().getColor(2131034893);
                                        colorPicker.setEndColor(lightColor);
                                    } else {
                                        int darkColor = this.requireContext().getColor(2131034867);
                                        colorPicker.setEndColor(darkColor);
                                    }
                                    
                                    // Attaching the helper to the list enables swiping on every
                                    // row.
                                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(colorPicker);
                                    StylishTextBinding b = this.binding;
                                    if (b == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    itemTouchHelper.attachToRecyclerView(b.recyclerView);

                                    StylishTextBinding b2 = this.binding;
                                    if (b2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Seeds the input with the kept text. setText runs before this
                                    // fragment is added as a watcher, so it does not reach
                                    // onTextChanged, which is why the adapter's text is set by
                                    // hand just after.
                                    b2.inputText.setText(MainActivity.currentTag);
                                    
                                    DecorationAdapter dec = this.decorationAdapter;
                                    if (dec == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("decorationAdapter");
                                        throw null;
                                    }
                                    dec.text = MainActivity.currentTag;
                                    // notifyDataSetChanged redraws every row, since each row
                                    // includes the text.
                                    dec.notifyDataSetChanged();

                                    StylishTextBinding b3 = this.binding;
                                    if (b3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Added only after seeding, so each later edit goes through
                                    // onTextChanged.
                                    b3.inputText.addTextChangedListener(this);

                                    StylishTextBinding b4 = this.binding;
                                    if (b4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Code 0 makes EditorClickListener start
                                    // CustomKeyboardActivity.
                                    b4.pasteButton.setOnClickListener(new EditorClickListener(this, 0));

                                    StylishTextBinding b5 = this.binding;
                                    if (b5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Code 1 makes EditorClickListener call
                                    // TextActions.handleInput on the input field.
                                    b5.keyboardButton.setOnClickListener(new EditorClickListener(this, 1));

                                    StylishTextBinding b6 = this.binding;
                                    if (b6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    int searchColor = AppUtils.resolveThemeAttribute(this.requireContext(), R.attr.primaryColor);
                                    // Tints the search icon with the same theme primary color used
                                    // for the swipe backgrounds.
                                    b6.searchButton.setColorFilter(searchColor);

                                    StylishTextBinding b7 = this.binding;
                                    if (b7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Code 2 reaches EditorClickListener's default branch, which
                                    // calls processInput.
                                    b7.searchButton.setOnClickListener(new EditorClickListener(this, 2));

                                    StylishTextBinding b8 = this.binding;
                                    if (b8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ConstraintLayout bindingRoot = b8.root;
                                    // Throws if the root is null; the returned root becomes the
                                    // fragment's view.
                                    Intrinsics.checkNotNullExpressionValue(bindingRoot, "getRoot(...)");
                                    return bindingRoot;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource recorded in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
    }

    /**
     * All updates happen in onTextChanged, so this callback and beforeTextChanged do nothing.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence seq, int start, int end, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence seq, int start, int before, int after) {
        String previousTag = MainActivity.currentTag;
        StylishTextBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is read from the field rather than from seq, so currentTag holds the whole
        // current text. String.valueOf turns a null result into the string "null".
        MainActivity.currentTag = String.valueOf(b.inputText.getText());
        
        DecorationAdapter adapter = decorationAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decorationAdapter");
            throw null;
        }
        StylishTextBinding b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter gets the same text, read again from the field, and every row is redrawn on
        // each keystroke.
        adapter.text = String.valueOf(b2.inputText.getText());
        adapter.notifyDataSetChanged();
    }
}
