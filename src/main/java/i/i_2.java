package i;

import androidx.appcompat.app.ActionBar;

import O2.h_2;

/**
 * androidx.appcompat.app.AppCompatActivity under its R8 name: {@code m} is getSupportActionBar
 * (wrapped, null when there is none).
 */
public class i_2 extends base.ConsumeTouchListener {
    public final h_2 m() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new h_2(actionBar);
    }
}
