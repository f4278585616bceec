/*
 * Click handler for the fragment's menu and tab controls, where the action code fixed at
 * construction picks the effect. Action 0 opens CustomKeyboardActivity, 1 shows the keyboard for
 * the input field and 2 clears it. Actions 3 and 4 and any other value select tab 0, 1 or 2,
 * update the host's toggle icon, and reload styles for MainActivity.currentTag.
 */
package app.textstyle2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.TextStyleBinding;
import app.helpers.TextHelper;

import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.custom_keyboard.CustomKeyboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 4, negatives included, take the default branch and select tab 2.
     */
    public final int action;
    public final TextStyleFragment fragment;

    public MenuClickListener(TextStyleFragment textStyleFragment, int i) {
        this.action = i;
        this.fragment = textStyleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Fragment hostFragment = this.fragment;
                // requireActivity supplies the launching context and throws IllegalStateException
                // if the fragment is not attached.
                hostFragment.startActivity(new Intent(hostFragment.requireActivity(), (Class<?>) CustomKeyboardActivity.class));
                break;
            case 1:
                TextStyleFragment textStyleFragment6 = this.fragment;
                FragmentActivity activity = textStyleFragment6.requireActivity();
                TextStyleBinding textStyleBinding = textStyleFragment6.binding;
                // binding is checked first; a click before it is set throws
                // UninitializedPropertyAccessException.
                if (textStyleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.showKeyboard(activity, textStyleBinding.inputText, false);
                break;
            case 2:
                TextHelper textHelper = new TextHelper(11, false);
                TextStyleFragment textStyleFragment7 = this.fragment;
                FragmentActivity activity2 = textStyleFragment7.requireActivity();
                TextStyleBinding textStyleBinding2 = textStyleFragment7.binding;
                if (textStyleBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textHelper.clearText(activity2, textStyleBinding2.inputText);
                break;
            case 3:
                TextStyleFragment textStyleFragment8 = this.fragment;
                // The tab index is stored before updateStyles; LoadStylesCoroutine and
                // DatabaseTask read selectedPosition as the adapter mode.
                textStyleFragment8.selectedPosition = 0;
                StyleModeListener listener = textStyleFragment8.host;
                // host is optional, but when it is set it has to be a MainActivity, since it is
                // cast before use.
                if (listener != null) {
                    ((MainActivity) listener).updateToggleIcon(false);
                }
                textStyleFragment8.updateStyles(MainActivity.currentTag);
                break;
            case 4:
                TextStyleFragment textStyleFragment9 = this.fragment;
                textStyleFragment9.selectedPosition = 1;
                StyleModeListener listener2 = textStyleFragment9.host;
                if (listener2 != null) {
                    ((MainActivity) listener2).updateToggleIcon(false);
                }
                textStyleFragment9.updateStyles(MainActivity.currentTag);
                break;
            default:
                TextStyleFragment textStyleFragment10 = this.fragment;
                // Only the custom tab passes true to updateToggleIcon; tabs 0 and 1 pass false.
                textStyleFragment10.selectedPosition = 2;
                StyleModeListener listener3 = textStyleFragment10.host;
                if (listener3 != null) {
                    ((MainActivity) listener3).updateToggleIcon(true);
                }
                textStyleFragment10.updateStyles(MainActivity.currentTag);
                break;
        }
    }
}
