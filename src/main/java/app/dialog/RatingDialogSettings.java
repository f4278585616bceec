package app.dialog;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;

/**
 * The rating dialog's settings for the served library com.codemybrainsout.rating:ratingdialog: its
 * texts, colour resources, the feedback-form listener, the text font, the launch count and the
 * star threshold.
 */
public final class RatingDialogSettings {
    public String title;
    public String positiveText;
    public String playstoreUrl;
    public String negativeText;
    public String formTitle;
    public String submitText;
    public String cancelText;
    public int titleTextColor;
    public int positiveTextColor;
    public int ratingBarColor;
    public int negativeTextColor;
    /**
     * Gets the typed feedback as its argument; RatingFeedbackListener is the one the code passes.
     */
    public Function1<Object, Object> formListener;
    public Typeface typeface;
    public int session;
    /**
     * AppRatingDialog casts this to int, so only whole stars count.
     */
    public float threshold;
}
