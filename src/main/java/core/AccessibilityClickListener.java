package core;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tordevik.stylishtext.activity.EnableAccessibilityActivity;

/**
 * The two buttons of EnableAccessibilityActivity: kind 0 opens the system accessibility settings,
 * kind 1 shows the screen's guide text (its subtitle for the mode shown).
 */
public final class AccessibilityClickListener implements View.OnClickListener {
    public final EnableAccessibilityActivity activity;
    public final int kind;

    public AccessibilityClickListener(EnableAccessibilityActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 opens the settings; any other kind shows the guide dialog.
        if (this.kind == 0) {
            // Starts the system screen from the activity, which is needed as the Context for the
            // intent.
            this.activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            return;
        }
        // A null listener on OK only closes the dialog.
        new AlertDialog.Builder(this.activity).setMessage(this.activity.subtitleText)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
