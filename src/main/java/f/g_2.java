package f;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * androidx.activity.result.ActivityResultLauncher under its R8 name.
 */
public class g_2 extends result.ResultLauncher {
    public g_2(ActivityResultLauncher<Intent> launcher) {
        super(launcher);
    }
}
