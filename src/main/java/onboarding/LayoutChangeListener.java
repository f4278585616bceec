package onboarding;

import android.view.View;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.intro.IntroActivity;

import java.util.ArrayList;

/**
 * Hooked on the dots indicator, which is laid out again whenever its worm moves to another page:
 * keeps the Next button's label in step with the page, "Finish" on the last page (where Next ends
 * the intro) and "Next" elsewhere.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final IntroActivity activity;
    public final ArrayList items;

    public LayoutChangeListener(IntroActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Fires on every layout of the indicator, not only on page changes. With no items, size-1
        // is -1, so no page counts as last.
        boolean lastPage = this.activity.getBinding().pager.getCurrentItem() == this.items.size() - 1;
        // Example: with three items, page index 2 gets intro_finish and pages 0 and 1 get
        // intro_next.
        String label = this.activity.getString(lastPage ? R.string.intro_finish : R.string.intro_next);
        // Setting the same text again would lay the row out again and call back here.
        if (!label.contentEquals(this.activity.getBinding().nextButton.getText())) {
            this.activity.getBinding().nextButton.setText(label);
        }
    }
}
