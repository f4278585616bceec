/*
 * Builds the library's rating dialog once, in the constructor, from the settings object, and keeps
 * both. show() displays it and then, if a typeface is set, walks the shown window's view tree and
 * gives that font to every TextView in it.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.codemybrainsout.ratingdialog.RatingDialog;

/**
 * The served library's RatingDialog, built from the settings {@link RatingDialogSettings} that the
 * code fills in.
 */
@SuppressWarnings("unchecked")
public final class AppRatingDialog {
    private final RatingDialog dialog;
    private final RatingDialogSettings config;

    public AppRatingDialog(AppCompatActivity activity, RatingDialogSettings config) {
        this.config = config;
        // threshold is a float in the settings but the builder takes an int, so the cast drops the
        // fraction: 3.9 becomes 3.
        RatingDialog.Builder builder = new RatingDialog.Builder(activity)
                .session(config.session)
                .threshold((int) config.threshold)
                .playstoreUrl(config.playstoreUrl);
        builder.setTitle$ratingdialog_release(config.title);
        builder.setPositiveText$ratingdialog_release(config.positiveText);
        builder.setNegativeText$ratingdialog_release(config.negativeText);
        builder.setFormTitle$ratingdialog_release(config.formTitle);
        builder.setSubmitText$ratingdialog_release(config.submitText);
        builder.setCancelText$ratingdialog_release(config.cancelText);
        builder.setTitleTextColor$ratingdialog_release(config.titleTextColor);
        builder.setPositiveTextColor$ratingdialog_release(config.positiveTextColor);
        builder.setRatingBarColor$ratingdialog_release(config.ratingBarColor);
        builder.setNegativeTextColor$ratingdialog_release(config.negativeTextColor);
        // The settings already hold a Function1<Object, Object>; the raw cast lets it pass as the
        // builder's own parameter type, which is what the unchecked-warning suppression covers.
        builder.setRatingDialogFormListener$ratingdialog_release((kotlin.jvm.functions.Function1) config.formListener);
        this.dialog = builder.build();
    }

    public void show() {
        dialog.show();
        // The font is set after show(), once the window's views exist; if the dialog is not
        // showing, the tree is not walked.
        if (config.typeface != null && dialog.isShowing()) {
            setFont(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Depth-first: a TextView (Buttons and EditTexts included) takes the font, a ViewGroup passes
     * on to each child, and any other view is left alone.
     */
    private void setFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(config.typeface);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setFont(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
