package result;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * androidx.activity.result.ActivityResultLauncher under another of the code's names.
 */
public class ResultLauncher extends results.ResultLauncher {
    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        super(launcher);
    }
}
