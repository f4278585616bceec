/*
 * Reacts to text edits on five unrelated screens with one TextWatcher class. The kind number picks
 * the branch, and target is cast to the matching type only when text changes. Only onTextChanged
 * acts; afterTextChanged and beforeTextChanged do nothing for any kind. The branches mirror input
 * into a static tag, rebuild a form preview, update a search view and filter the app list, refresh
 * a letter-spacing preview, or flag a short name.
 */
package app.textstyle;

import form.FormBinding;

import drawable.StylishBinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import searchview.SearchView;

import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.appinfo.AppInfoActivity;
import com.tordevik.stylishtext.edit_style.EditStyleActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import search.AppSearchListener;

import filter.AppInfoFilter;

import helper.TextHelper;

import app.holder.ItemStyleBinding;

import adapter.AppInfoAdapter;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Branch selector: 0 stylish fragment, 1 form, 2 search view, 3 style editor, and any other
     * value the item-name field.
     */
    public final int kind;
    /**
     * Must match kind. A mismatched type fails with ClassCastException on the first keystroke, not
     * at construction.
     */
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editableA) {
        switch (kind) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;

            default:

                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence textA, int startIndexA, int countA, int afterA) {
        switch (kind) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;

            default:

                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence updatedText, int blobIndex, int before, int count) {
        switch (kind) {
            case 0: {
                StylishBinding binding = ((StylishFragment) target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each keystroke overwrites the static currentTag, so the last edited field wins
                // if several screens share it.
                MainActivity.currentTag = String.valueOf(((TextInputEditText) binding.inputText).getText());
                break;
            }
            // The preview is rebuilt from all three choices plus the typed text on every change,
            // so choices edited elsewhere are picked up here.
            case 1: {
                ((AppCompatTextView) ((FormBinding) target).preview).setText(TextHelper.buildText(
                        ((AutoCompleteTextView) ((FormBinding) target).firstChoice).getText().toString(),
                        ((AutoCompleteTextView) ((FormBinding) target).secondChoice).getText().toString(),
                        ((AutoCompleteTextView) ((FormBinding) target).thirdChoice).getText().toString(),
                        String.valueOf(((TextInputEditText) ((FormBinding) target).textInput).getText())));
                break;
            }
            case 2: {
                ((SearchView) target).z0 = ((SearchView) target).N.getText();
                boolean isEmpty = TextUtils.isEmpty(((SearchView) target).z0);
                ((SearchView) target).v(!isEmpty);
                int visibility;
                // 0 and 8 are View.VISIBLE and View.GONE, so U is shown only in the case that also
                // hides S.
                if (((SearchView) target).x0 && !((SearchView) target).q0 && isEmpty) {
                    ((SearchView) target).S.setVisibility(View.GONE);
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                ((SearchView) target).U.setVisibility(visibility);
                ((SearchView) target).r();
                ((SearchView) target).u();
                // Filtering runs only when l0 is set and the text differs from the stored y0,
                // which is overwritten afterwards, so an identical repeated callback filters only
                // once. A null appInfoAdapter throws.
                if (((SearchView) target).l0 != null && !TextUtils.equals(updatedText, ((SearchView) target).y0)) {
                    String query = updatedText.toString();
                    AppInfoAdapter adapterRef = ((AppInfoActivity) ((AppSearchListener) ((SearchView) target).l0).activity).appInfoAdapter;
                    if (adapterRef != null) {
                        new AppInfoFilter(adapterRef).filter(query);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appInfoAdapter");
                        throw null;
                    }
                }
                ((SearchView) target).y0 = updatedText.toString();
                break;
            }
            case 3: {
                // An empty field, or a number too large for an int, keeps the previous
                // letterSpacing, though updatePreview still runs.
                if (((EditStyleActivity) target).getBinding().spacingDropdown.getText().length() > 0) {
                    // Negative values parse too; only the length check and NumberFormatException
                    // limit what is accepted.
                    try {
                        ((EditStyleActivity) target).letterSpacing = Integer.parseInt(((EditStyleActivity) target).getBinding().spacingDropdown.getText().toString());
                    } catch (NumberFormatException e) {
                    }
                }
                ((EditStyleActivity) target).updatePreview();
                break;
            }
            default: {
                // Only the lower bound is checked here: "abcde" (5 chars) sets the error, and null
                // text is skipped.
                if (updatedText != null && updatedText.length() < 6) {
                    ((TextInputEditText) ((ItemStyleBinding) target).nameInput).setError("Name should be 6 to 30 characters");
                }
                break;
            }
        }
    }

    /**
     * Fixes kind at 1 so onTextChanged takes the form-preview branch; the helper argument is not
     * stored.
     */
    public TextChangeWatcher(FormBinding target, TextHelper helper) {
        this.kind = 1;
        this.target = target;
    }
}
