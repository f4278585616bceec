package onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.overlay.ClickDispatcher;

import com.tordevik.stylishtext.intro.IntroActivity;

import java.util.ArrayList;

/**
 * The intro's Next button (kind 0): moves the pager to the next page; on the last page it ends the
 * intro as Skip does.
 */
public final class PageClickListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final ArrayList items;

    /**
     * kind is not stored.
     */
    public PageClickListener(int kind, IntroActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        ViewPager pager = this.activity.getBinding().pager;
        int current = pager.getCurrentItem();
        // With no items, size-1 is -1, so a click ends the intro at once.
        if (current < this.items.size() - 1) {
            pager.setCurrentItem(current + 1);
        } else {
            // Uses the Skip handler, so both buttons end the intro in the same way.
            new ClickDispatcher(1, this.activity).onClick(view);
        }
    }
}
