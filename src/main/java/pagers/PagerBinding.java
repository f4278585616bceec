/*
 * Count and position are read from the pager's adapter on every call, and setCurrentItem passes
 * straight through. The indicator's page-change helper is wrapped in a listener kept in a field,
 * so removeOnPageChangeListener can detach that same object later.
 */
package pagers;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/**
 * The dots indicator's view of a ViewPager (kind 15): BaseDotsIndicator.Pager as the library's
 * setViewPager builds it, reading the page count and position from the pager and forwarding its
 * scrolling to the indicator.
 */
public final class PagerBinding implements BaseDotsIndicator.Pager {
    public final ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public PagerBinding(int kind, ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean isNotEmpty() {
        return getCount() > 0;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public int getCount() {
        PagerAdapter adapter = this.viewPager.getAdapter();
        // A pager with no adapter yet counts as zero pages, so isEmpty is true and isNotEmpty is
        // false.
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    public int getCurrentItem() {
        return this.viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        this.viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void removeOnPageChangeListener() {
        // Before addOnPageChangeListener has run, the field is null and nothing is removed.
        if (this.onPageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(this.onPageChangeListener);
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListenerHelper helper) {
        // Only scroll progress is forwarded; selection and scroll-state callbacks keep their empty
        // defaults. For example, position 1 with offset 0.5 tells the helper the pager is halfway
        // from page 1 to page 2.
        this.onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                helper.onPageScrolled(position, positionOffset);
            }
        };
        this.viewPager.addOnPageChangeListener(this.onPageChangeListener);
    }
}
