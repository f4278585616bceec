package app.keyboard.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tordevik.stylishtext.custom_keyboard.CustomKeyboardActivity;

/**
 * The three steps of the keyboard's enable screen, one listener per button; kind picks the step:
 * 0 opens the system's input-method settings to turn the keyboard on, 1 shows the system's keyboard
 * picker to switch to it, 2 closes the screen when done.
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final CustomKeyboardActivity activity;
    public final int kind;

    public KeyboardClickListener(CustomKeyboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The user must switch the keyboard on in this system list; the app cannot enable
                // it itself.
                this.activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                return;
            case 1:
                ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                return;
            // Any kind other than 0 or 1 closes the screen, not only 2.
            default:
                this.activity.finish();
        }
    }
}
