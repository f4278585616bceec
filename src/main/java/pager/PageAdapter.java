package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * androidx.viewpager.widget.PagerAdapter under one of the code's names: {@code removePage} is
 * destroyItem, {@code getPageCount} getCount, {@code createPage} instantiateItem,
 * {@code isPageView} isViewFromObject. It extends U0.a_2 (the same class under its R8 name), so a
 * PageAdapter passed to ui2.TextStyleAdapter passes its cast to U0.a_2.
 */
public abstract class PageAdapter extends U0.a_2 {
    public abstract void removePage(ViewPager container, Object obj);

    public abstract int getPageCount();

    public abstract Object createPage(ViewPager container, int position);

    public abstract boolean isPageView(View view, Object obj);

    @Override
    public final void b(ViewPager pager, Object obj) {
        removePage(pager, obj);
    }

    @Override
    public final int c() {
        return getPageCount();
    }

    @Override
    public final Object d(ViewPager pager, int position) {
        return createPage(pager, position);
    }

    @Override
    public final boolean e(View view, Object obj) {
        return isPageView(view, obj);
    }
}
