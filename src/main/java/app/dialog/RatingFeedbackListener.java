package app.dialog;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

/**
 * The rating dialog's feedback-form listener (kind 8): the feedback typed in the form goes out as the feedback mail.
 */
public final class RatingFeedbackListener implements Function1<Object, Object> {
    private final int kind;
    private final AppCompatActivity activity;
    private final ActivityResultLauncher<Intent> launcher;

    public RatingFeedbackListener(int kind, AppCompatActivity activity, ActivityResultLauncher<Intent> launcher) {
        this.kind = kind;
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object feedback) {
        // The argument must be a String or the cast throws; kind is not read, so every instance
        // sends the mail.
        AppUtils.sendFeedbackEmail(activity, (String) feedback, launcher);
        return kotlin.Unit.INSTANCE;
    }
}
