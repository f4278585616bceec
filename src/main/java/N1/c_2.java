package N1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.codemybrainsout.ratingdialog.RatingDialog;

/**
 * The served library's RatingDialog, built from the settings {@link b_2} that the code fills in.
 */
@SuppressWarnings("unchecked")
public final class c_2 {
    private final RatingDialog dialog;
    private final b_2 config;

    public c_2(AppCompatActivity activity, b_2 config) {
        this.config = config;
        RatingDialog.Builder builder = new RatingDialog.Builder(activity)
                .session(config.p)
                .threshold((int) config.q)
                .playstoreUrl(config.c);
        builder.setTitle$ratingdialog_release(config.a);
        builder.setPositiveText$ratingdialog_release(config.b);
        builder.setNegativeText$ratingdialog_release(config.d);
        builder.setFormTitle$ratingdialog_release(config.e);
        builder.setSubmitText$ratingdialog_release(config.f);
        builder.setCancelText$ratingdialog_release(config.g);
        builder.setTitleTextColor$ratingdialog_release(config.h);
        builder.setPositiveTextColor$ratingdialog_release(config.i);
        builder.setRatingBarColor$ratingdialog_release(config.j);
        builder.setNegativeTextColor$ratingdialog_release(config.k);
        builder.setRatingDialogFormListener$ratingdialog_release((kotlin.jvm.functions.Function1) config.n);
        this.dialog = builder.build();
    }

    public void show() {
        dialog.show();
        if (config.o != null && dialog.isShowing()) {
            setFont(dialog.getWindow().getDecorView());
        }
    }

    private void setFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(config.o);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setFont(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
