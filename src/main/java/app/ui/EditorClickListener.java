/*
 * Handles clicks on the StylishTextFragment editor buttons, choosing the action by the code fixed
 * at construction. Code 0 starts CustomKeyboardActivity, code 1 passes the input field to
 * TextActions.handleInput, and any other code passes it to processInput on a new TextActions. The
 * fragment wires code 0 to pasteButton, 1 to keyboardButton and 2 to searchButton.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tordevik.stylishtext.custom_keyboard.CustomKeyboardActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.text.TextActions;

import app.binding.StylishTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditorClickListener implements View.OnClickListener {
    public final int action;
    public final StylishTextFragment fragment;

    public EditorClickListener(StylishTextFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Fragment fragment = this.fragment;
                // requireActivity throws if the fragment is not attached, so these clicks must
                // arrive while it is.
                AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                fragment.startActivity(new Intent(activity, CustomKeyboardActivity.class));
                return;
            case 1:
                StylishTextFragment fragment2 = this.fragment;
                AppCompatActivity activity2 = (AppCompatActivity) fragment2.requireActivity();
                StylishTextBinding binding = fragment2.binding;
                // binding is only set in onCreateView; reading it before then throws Kotlin's
                // uninitialized-property exception, and the throw null after that call is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextActions.handleInput(activity2, (TextInputEditText) binding.inputText, false);
                return;
            default:
                // A fresh TextActions is built on every click with the same arguments
                // ActionClickListener uses for its default case.
                TextActions activityUtils = new TextActions(11, false);
                StylishTextFragment fragment3 = this.fragment;
                AppCompatActivity activity3 = (AppCompatActivity) fragment3.requireActivity();
                StylishTextBinding binding2 = fragment3.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityUtils.processInput(activity3, (TextInputEditText) binding2.inputText);
                return;
        }
    }
}
