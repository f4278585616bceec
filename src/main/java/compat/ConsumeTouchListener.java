package compat;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import actionbar.SupportBar;

/**
 * androidx.appcompat.app.AppCompatActivity under another of the code's names:
 * {@code setToolbarAsActionBar} is setSupportActionBar, {@code getToolbarBar} getSupportActionBar
 * (wrapped, null when there is none), {@code getBackDispatcher} getOnBackPressedDispatcher.
 */
public class ConsumeTouchListener extends CompatActivity {
    public final void setToolbarAsActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final SupportBar getToolbarBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new SupportBar(actionBar);
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
