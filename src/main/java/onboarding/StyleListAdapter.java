/*
 * ViewPager calls getCount for the page total, instantiateItem to build the page at a position and
 * destroyItem to drop it. The page View itself is the key object, which isViewFromObject compares
 * by identity. Both activity and items must be set before the pager first asks for pages.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.intro.IntroActivity;

import java.util.ArrayList;

import pages.PageItem;

/** The intro's pages: one page per item, showing the item's title. */
public final class StyleListAdapter extends PagerAdapter {
    public IntroActivity activity;
    public ArrayList items;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so that the addView below adds the page to the
        // container exactly once.
        View page = LayoutInflater.from(this.activity).inflate(R.layout.item_intro_page, container, false);
        ((TextView) page.findViewById(R.id.pageTitle)).setText(((PageItem) this.items.get(position)).title);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
