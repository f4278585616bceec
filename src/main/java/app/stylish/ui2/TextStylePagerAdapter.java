/*
 * Four-page ViewPager adapter for the overlay: page 0 shows favorites, 1 font styles, 2 number
 * styles and 3 symbol pairs. The constructor creates the service's FontStyleGenerator and stores
 * it in overlayHelper. It also builds the sample rows for pages 1 to 3 and launches
 * LoadEnabledTextsJob on the default dispatcher to fill the favorites. instantiateItem inflates
 * each page with its own TextStyleAdapter, which reports taps back here. onItemClick then applies
 * the style chosen on that page to the service's lastText and passes the result to showMessage.
 */
package app.stylish.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.accessibility.MyAccessibilityService;

import app.style.ui.FontStyleGenerator;

import core.ValuePair;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.ConvertResult;

import numbers.NumberStyleGenerator;

import binding.ConstraintBinder;

import style.StyledItem;

import app.util.AppUtils;

public final class TextStylePagerAdapter extends PagerAdapter implements ItemClickListener {
    /**
     * Refers to the adapter of the page built most recently; each instantiateItem call replaces
     * it.
     */
    public TextStyleAdapter textStyleAdapter;
    public final MyAccessibilityService service;
    /**
     * Page 1 rows, built once from the sample "Stylish Text" by applyAllStyles.
     */
    public final ArrayList stylishItems = new ArrayList<>();
    /**
     * Page 2 rows: every number style applied to "123456789".
     */
    public final ArrayList numberItems = new ArrayList<>();
    /**
     * Page 3 rows, one ConvertResult per symbol pair, labeled as "first - second".
     */
    public final ArrayList symbolItems = new ArrayList<>();
    /**
     * onItemClick takes the style at the tapped row's position from this generator's styles list.
     */
    public final NumberStyleGenerator styleGenerator;

    public TextStylePagerAdapter(MyAccessibilityService myAccessibilityService) {
        this.service = myAccessibilityService;
        boolean isEnabled = FontStyleGenerator.isEnabled;
        Context applicationContext = myAccessibilityService.getApplicationContext();
        // Stores the new generator in the service as a side effect; onItemClick and
        // LoadEnabledTextsJob read it from there and do nothing while it is null.
        this.stylishItems.addAll((myAccessibilityService.overlayHelper = new FontStyleGenerator(applicationContext)).applyAllStyles("Stylish Text"));
        this.styleGenerator = new NumberStyleGenerator(10);
        this.numberItems.addAll(this.styleGenerator.applyAll("123456789"));
        ArrayList entries = AppUtils.buildEntryList();
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object entry = entries.get(i);
            i++;
            ValuePair pair = (ValuePair) entry;
            Object first = pair.first;
            Object second = pair.second;
            // For example, a pair with first "[" and second "]" gives the label "[ - ]".
            String label = first + " - " + second;
            this.symbolItems.add(new ConvertResult(label));
        }
        // Fire-and-forget launch in a new scope on Dispatchers.Default; the Job is not kept, so
        // favoriteStyles may still be empty when page 0 is first built.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEnabledTextsJob(this.service, null));
    }

    /**
     * Picks the style source by page and takes the entry at position: page 0 uses favoriteStyles,
     * 1 overlayHelper.styles, 2 the number generator's styles, 3 the symbol pair. Pages 0 and 1 do
     * nothing while overlayHelper is null, and any page outside 0 to 3 does nothing.
     */
    @Override
    public final void onItemClick(int position, int page, String text) {
        MyAccessibilityService myAccessibilityService = this.service;
        if (page != 0) {
            if (page != 1) {
                if (page != 2) {
                    if (page == 3) {
                        // Wrap the text in the chosen symbol pair
                        Object first = ((ValuePair) AppUtils.buildEntryList().get(position)).first;
                        // For example, the pair ("[", "]") with lastText "hi" sends "[hi]".
                        // buildEntryList is called afresh, so a position matches its row only
                        // while it returns pairs in the order the constructor used.
                        String lastText = myAccessibilityService.lastText;
                        Object second = ((ValuePair) AppUtils.buildEntryList().get(position)).second;
                        myAccessibilityService.showMessage(first + lastText + second);
                        return;
                    }
                } else {
                    NumberStyleGenerator generator = this.styleGenerator;
                    if (generator != null) {
                        String lastText = myAccessibilityService.lastText;
                        StyledItem styledItem = (StyledItem) ((ArrayList) generator.styles).get(position);
                        myAccessibilityService.showMessage(styledItem.applyStyle(lastText).text);
                        return;
                    }
                }
            } else {
                FontStyleGenerator overlayHelper = myAccessibilityService.overlayHelper;
                if (overlayHelper != null) {
                    String lastText = myAccessibilityService.lastText;
                    StyledItem styledItem = (StyledItem) overlayHelper.styles.get(position);
                    myAccessibilityService.showMessage(styledItem.applyStyle(lastText).text);
                    return;
                }
            }
        } else {
            FontStyleGenerator overlayHelper = myAccessibilityService.overlayHelper;
            if (overlayHelper != null) {
                String lastText = myAccessibilityService.lastText;
                myAccessibilityService.showMessage(((StyledItem) overlayHelper.favoriteStyles.get(position)).applyStyle(lastText).text);
            }
        }
    }

    /**
     * Removes the root view that instantiateItem added and returned as the page key.
     */
    @Override
    public final void destroyItem(ViewGroup pager, int position, Object obj) {
        pager.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // The page count is fixed at 4, matching the cases in instantiateItem and onItemClick.
        return 4;
    }

    /**
     * Builds a new page view on every call, and that view is both added to the pager and returned
     * as the key.
     */
    @Override
    public final Object instantiateItem(ViewGroup pager, int position) {
        MyAccessibilityService myAccessibilityService = this.service;
        ConstraintBinder binding = ConstraintBinder.inflate(LayoutInflater.from(myAccessibilityService.getApplicationContext()));
        FrameLayout mainLL = binding.root;
        View progressLL = binding.emptyView;
        RecyclerView recyclerView = binding.recyclerView;
        // Passes this pager adapter as the listener, which satisfies the PagerAdapter cast in
        // TextStyleAdapter's constructor.
        this.textStyleAdapter = new TextStyleAdapter(this);
        // 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(myAccessibilityService.getApplicationContext(), 1, false));
        recyclerView.setAdapter(this.textStyleAdapter);
        recyclerView.setHasFixedSize(true);
        // The empty view starts hidden; only page 0 can show it again.
        progressLL.setVisibility(View.GONE);
        switch (position) {
            case 0:
                FontStyleGenerator overlayHelper = myAccessibilityService.overlayHelper;
                if (overlayHelper != null) {
                    // Favorites are rendered on the fixed sample "Stylish Text", not on the user's
                    // text.
                    this.textStyleAdapter.setItems(position, overlayHelper.applyFavoriteStyles("Stylish Text"));
                }
                // No favorites yet: show the empty-state hint
                if (this.textStyleAdapter.items.size() == 0) {
                    progressLL.setVisibility(View.VISIBLE);
                    binding.emptyMessage.setText(myAccessibilityService.getString(R.string.guide_15));
                    binding.emptyTitle.setText(myAccessibilityService.getString(R.string.empty_text));
                }
                break;
            case 1:
                this.textStyleAdapter.setItems(position, this.stylishItems);
                break;
            case 2:
                this.textStyleAdapter.setItems(position, this.numberItems);
                break;
            case 3:
                this.textStyleAdapter.setItems(position, this.symbolItems);
                break;
        }
        pager.addView(mainLL);
        return mainLL;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Pages are keyed by their root view, which instantiateItem returns as the key object.
        return view.equals(obj);
    }
}
