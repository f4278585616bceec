/*
 * Pager adapter with four pages that share one list layout: 0 shows favorites, 1 text styles, 2
 * number styles and 3 symbol wrappers. The constructor fills the style, number and symbol lists
 * immediately. It then launches LoadTextStylesTask on the default dispatcher to fill favorites
 * from the database. Each page gets a TextStyleAdapter that reports clicks back to onItemClick.
 * onItemClick applies the chosen item to resourceString and passes the result to the activity's
 * applyStyledText.
 */
package app.stylish.ui;

import app.style.ui.FontStyleGenerator;

import core.ValuePair;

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

import app.stylish.ui2.ItemClickListener;
import app.stylish.ui2.TextStyleAdapter;

import com.tordevik.stylishtext.menu.StylishProcessTextActivity;

import binding.ConstraintBinder;

import format.StyledItem;

import items.ConvertResult;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import styles.StyleCollection;

public final class TextStylePagerAdapter extends PagerAdapter implements ItemClickListener {
    public final StylishProcessTextActivity activity;
    public final String resourceString;
    /**
     * Reassigned on every instantiateItem call, so it refers to the adapter of the page built most
     * recently, not to any particular page.
     */
    public TextStyleAdapter textStyleAdapter;
    public final ArrayList textStyles;
    /**
     * Holds previews of the fixed digits "123456789", not of the user's text.
     */
    public final ArrayList numbers;
    public final ArrayList symbols;
    /**
     * Its favoriteItems list is filled in the background by LoadTextStylesTask, and its styles
     * list backs page 1 clicks.
     */
    public final FontStyleGenerator textStyleSource;
    public final StyleCollection resourceNumbers;

    public TextStylePagerAdapter(StylishProcessTextActivity stylishProcessTextActivity, String resourceString) {
        Intrinsics.checkNotNullParameter(resourceString, "mResourceString");
        this.activity = stylishProcessTextActivity;
        this.resourceString = resourceString;
        this.textStyles = new ArrayList();
        this.numbers = new ArrayList();
        this.symbols = new ArrayList();
        boolean ready = FontStyleGenerator.ready;
        Context applicationContext = stylishProcessTextActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.textStyleSource = new FontStyleGenerator(applicationContext);
        // Renders every style against the input string for page 1.
        this.textStyles.addAll(this.textStyleSource.getStyles(resourceString));
        this.resourceNumbers = new StyleCollection(10);
        // StyleCollection(10) renders the fixed digit string. Clicks on page 2 later apply the
        // chosen item to resourceString instead.
        this.numbers.addAll(this.resourceNumbers.render("123456789"));
        Iterator it = AppUtils.buildEntryList().iterator();
        while (it.hasNext()) {
            ValuePair entry = (ValuePair) it.next();
            // Each symbol row is shown as "first - second", which is the same pair onItemClick
            // later wraps around the text.
            this.symbols.add(new ConvertResult(entry.first + " - " + entry.second));
        }
        // Fire-and-forget launch in a new scope. Page 0 reads favorites when it is built, so it
        // shows only what the task has loaded by then.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTextStylesTask(this.activity, this, null));
    }

    @Override
    public final void onItemClick(int i, int i2, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FontStyleGenerator fontStyleGenerator = this.textStyleSource;
        StylishProcessTextActivity activity = this.activity;
        String s = this.resourceString;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        // buildEntryList is rebuilt for both the prefix and the suffix. An entry
                        // with first "[" and second "]" turns "abc" into "[abc]".
                        Object prefix = ((ValuePair) AppUtils.buildEntryList().get(i)).first;
                        Object suffix = ((ValuePair) AppUtils.buildEntryList().get(i)).second;
                        StylishProcessTextActivity.applyStyledText(activity, prefix + s + suffix);
                        return;
                    }
                } else {
                    StyleCollection encoder = this.resourceNumbers;
                    if (encoder != null) {
                        // Looks up by row position in the collection's items, then applies that
                        // item to the input string rather than to the digits shown.
                        StyledItem styledItem = (StyledItem) ((ArrayList) encoder.items).get(i);
                        Intrinsics.checkNotNull(s);
                        StylishProcessTextActivity.applyStyledText(activity, styledItem.apply(s).text);
                        return;
                    }
                }
            } else if (fontStyleGenerator != null) {
                StyledItem styledItem = (StyledItem) fontStyleGenerator.styles.get(i);
                Intrinsics.checkNotNull(s);
                StylishProcessTextActivity.applyStyledText(activity, styledItem.apply(s).text);
                return;
            }
        } else if (fontStyleGenerator != null) {
            Intrinsics.checkNotNullParameter(s, "input");
            // Indexes into favoriteItems as it is now, which LoadTextStylesTask may have cleared
            // and refilled since the page was built.
            StylishProcessTextActivity.applyStyledText(activity, ((StyledItem) fontStyleGenerator.favoriteItems.get(i)).apply(s).text);
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        // Removes the root view that instantiateItem added and returned as the page key.
        Intrinsics.checkNotNullParameter(obj, "object");
        container.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Fixed at four pages; instantiateItem and onItemClick both branch on indexes 0 to 3.
        return 4;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        StylishProcessTextActivity stylishProcessTextActivity = this.activity;
        ConstraintBinder binding = ConstraintBinder.inflate(LayoutInflater.from(stylishProcessTextActivity.getApplicationContext()));
        FrameLayout frameLayout = binding.root;
        View linearLayout = binding.emptyView;
        RecyclerView recyclerView = binding.recyclerView;
        this.textStyleAdapter = new TextStyleAdapter(this);
        stylishProcessTextActivity.getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(stylishProcessTextActivity.getApplicationContext(), 1, false));
        TextStyleAdapter textStyleAdapter = this.textStyleAdapter;
        if (textStyleAdapter != null) {
            recyclerView.setAdapter(textStyleAdapter);
            recyclerView.setHasFixedSize(true);
            linearLayout.setVisibility(View.GONE);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            TextStyleAdapter textStyleAdapter2 = this.textStyleAdapter;
                            if (textStyleAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                                throw null;
                            }
                            textStyleAdapter2.setItems(i, this.symbols);
                        }
                    } else {
                        TextStyleAdapter textStyleAdapter3 = this.textStyleAdapter;
                        if (textStyleAdapter3 != null) {
                            textStyleAdapter3.setItems(i, this.numbers);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                            throw null;
                        }
                    }
                } else {
                    TextStyleAdapter textStyleAdapter4 = this.textStyleAdapter;
                    if (textStyleAdapter4 != null) {
                        textStyleAdapter4.setItems(i, this.textStyles);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                }
            } else {
                FontStyleGenerator fontStyleGenerator = this.textStyleSource;
                if (fontStyleGenerator != null) {
                    TextStyleAdapter textStyleAdapter5 = this.textStyleAdapter;
                    if (textStyleAdapter5 != null) {
                        // Renders the current favorites against resourceString at build time.
                        textStyleAdapter5.setItems(i, fontStyleGenerator.getFavoriteStyles(this.resourceString));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                }
                TextStyleAdapter textStyleAdapter6 = this.textStyleAdapter;
                if (textStyleAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                    throw null;
                }
                // Nothing to show yet: reveal the empty-state texts
                if (textStyleAdapter6.items.size() == 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                    binding.emptyTitle.setText(stylishProcessTextActivity.getString(2131886333));
                    binding.emptyMessage.setText(stylishProcessTextActivity.getString(2131886400));
                }
            }
            // The root view is both added to the pager and returned as the page key, which
            // isViewFromObject compares against.
            container.addView(frameLayout);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
        throw null;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return view.equals(obj);
    }
}
