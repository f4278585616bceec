/*
 * Shared click listener whose kind selects the action and the type that target is cast to. The
 * actions are: copy a panel row's text, leave the intro for the main screen, finish an activity,
 * send trimmed feedback, dismiss a dialog, clear an input, toggle a dropdown, switch password
 * masking, or flip a style row's checkbox.
 */
package app.overlay;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.style.ui.StyleRepository;
import app.util.AppUtils;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.intro.IntroActivity;
import com.tordevik.stylishtext.setting.FeedbackActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

import databinding.FeedbackBinding;
import dialog.AppDialog;
import endicon.ClearTextDelegate;
import endicon.DropdownDelegate;
import endicon.PasswordToggleDelegate;
import host.ActivityHolder;
import prefs.PreferenceFlag;
import views.TextStyleItemBinding;

import kotlin.jvm.internal.Intrinsics;

// Click listener whose action is selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Set only by the row constructor and read only by kind 0; the general constructor leaves it
     * null.
     */
    public String text;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A floating-panel row: its styled text is kept for the copy; the position is not used.
     */
    public ClickDispatcher(ItemAdapter adapter, String text, int position) {
        this.kind = 0;
        this.target = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppUtils.copyToClipboard(view.getContext(), text);
                break;
            }
            case 1: {
                IntroActivity intro = (IntroActivity) target;
                int i = IntroActivity.initialPage;
                // Starts MainActivity first, then stores true under the flag's key with apply(),
                // which writes to disk in the background. Finally it finishes the intro so it
                // leaves the back stack.
                intro.startActivity(new Intent(intro.getApplicationContext(), MainActivity.class));
                PreferenceFlag flag = StyleRepository.getPreferenceFlag(intro);
                ((SharedPreferences) flag.preferences).edit().putBoolean((String) flag.key, true).apply();
                intro.finish();
                break;
            }
            case 2: {
                ((ActivityHolder) target).activity.finish();
                break;
            }
            case 3: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                FeedbackBinding feedbackBinding = feedbackActivity.binding;
                // A null binding throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                if (feedbackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = String.valueOf(((AppCompatEditText) feedbackBinding.feedbackInput).getText());
                // Trims characters at or below the space code (32) from both ends. The front index
                // advances to the first visible character, then the back index retreats to the
                // last one, so "  hi \n" becomes "hi". Empty or all-blank input leaves start past
                // length and yields an empty string.
                int length = string.length() - 1;
                int start = 0;
                boolean foundStart = false;
                while (start <= length) {
                    boolean isSpace = Intrinsics.compare(string.charAt(!foundStart ? start : length), 32) <= 0;
                    if (!foundStart) {
                        if (!isSpace) {
                            foundStart = true;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        length--;
                    }
                }
                String trimmed = string.subSequence(start, length + 1).toString();
                // Only non-empty feedback is sent; blank input just shows the no_feedback toast.
                if (trimmed.length() > 0) {
                    AppUtils.sendFeedbackEmail(feedbackActivity, trimmed, feedbackActivity.resultLauncher);
                } else {
                    Toast.makeText(feedbackActivity.getApplicationContext(), R.string.no_feedback, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                ((AppDialog) target).dismiss();
                break;
            }
            case 5: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // With no attached EditText nothing happens. Otherwise the text is cleared and the
                // delegate's state is refreshed afterwards.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshState();
                    break;
                } else {
                    break;
                }
            }
            case 6: {
                ((DropdownDelegate) target).toggleDropdown();
                break;
            }
            case 7: {
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) target;
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // The cursor end is read before masking changes and put back afterwards, so
                    // the caret stays where it was. getSelectionEnd returns −1 when there is no
                    // selection, and that case is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.editText;
                    // A view that is already masked gets unmasked; anything else, including no
                    // transformation at all, becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshState();
                    break;
                } else {
                    break;
                }
            }
            case 8: {
                com.google.android.material.datepicker.k picker = (com.google.android.material.datepicker.k) target;
                picker.S();
                throw null;
            }
            default: {
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ((TextStyleItemBinding) target).firstView;
                // Inverts the checkbox held as the binding's first view.
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                break;
            }
        }
    }
}
