package U0;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * androidx.viewpager.widget.PagerAdapter under its R8 name: {@code b} is destroyItem, {@code c}
 * getCount, {@code d} instantiateItem, {@code e} isViewFromObject.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract void b(ViewPager pager, Object obj);

    public abstract int c();

    public abstract Object d(ViewPager pager, int position);

    public abstract boolean e(View view, Object obj);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        b((ViewPager) container, object);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return d((ViewPager) container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }
}
