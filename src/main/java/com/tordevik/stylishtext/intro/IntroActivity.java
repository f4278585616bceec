/*
 * Shows the first-run introduction: a ViewPager of four titled pages with a worm-dot indicator,
 * plus next and skip buttons. onCreate first checks a stored boolean preference and, if it is
 * true, starts MainActivity and calls finish. It then still goes on to build the pager. The view
 * binding is created lazily, so every getBinding call returns one shared instance. The same page
 * list is handed to the adapter, the layout listener and the next-button handler.
 */
package com.tordevik.stylishtext.intro;

import insets.InsetsListener;

import functions.BindingFactory;

import observers.ObserverAdapter;

import onboarding.LayoutChangeListener;
import onboarding.PageClickListener;
import onboarding.StyleListAdapter;

import preferences.PreferenceHolder;

import pages.PageItem;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.overlay.ClickDispatcher;

import app.style.ui.StyleRepository;

import com.tordevik.stylishtext.activity.MainActivity;

import edge.EdgeToEdgeHelper;

import java.util.ArrayList;

import databinding.IntroBinding;

import pagers.PagerBinding;

public final class IntroActivity extends AppCompatActivity {

    public IntroActivity() {
        // The lazy wrapper defers building the binding until first getValue, after the activity
        // exists, rather than at construction.
        this.bindingLazy = LazyKt.lazy(new BindingFactory(3, this));
    }

    public final IntroBinding getBinding() {
        return (IntroBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme and edge-to-edge mode are applied before super.onCreate so they take effect on
        // the window that call sets up.
        setTheme(2131952296);
        EdgeToEdgeHelper.enable(this);
        super.onCreate(savedInstanceState);
        PreferenceHolder pref = StyleRepository.getPreferences(this);
        // Defaults to false, so a fresh install with no stored value shows the intro.
        if (((SharedPreferences) pref.preferences).getBoolean((String) pref.key, false)) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
        setContentView(getBinding().root);
        ConstraintLayout root = getBinding().root;
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(1));
        // The page list is shared by reference, so the adapter, the layout listener and the next
        // button all see the same four pages.
        ArrayList items = new ArrayList();
        PageItem firstPage = new PageItem();
        firstPage.title = "STYLISH TEXT";
        items.add(firstPage);
        PageItem secondPage = new PageItem();
        secondPage.title = "Floating Bubble";
        items.add(secondPage);
        PageItem thirdPage = new PageItem();
        thirdPage.title = "Stylish Text Menu";
        items.add(thirdPage);
        PageItem fourthPage = new PageItem();
        fourthPage.title = "Floating Bubble";
        items.add(fourthPage);
        ViewPager pager = getBinding().pager;
        StyleListAdapter styleListAdapter = new StyleListAdapter();
        styleListAdapter.activity = this;
        styleListAdapter.items = items;
        pager.setAdapter(styleListAdapter);
        // Keeps one page on each side of the current one alive while swiping.
        pager.setOffscreenPageLimit(1);
        WormDotsIndicator dots = getBinding().dots;
        ViewPager pagerObj = getBinding().pager;
        // The indicator needs the adapter that was set just above, so this check passes on this
        // path.
        PagerAdapter adapter = pagerObj.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        BindingFactory forcer = new BindingFactory(2, dots);
        // A data-set observer wired to the dots is registered before the pager is attached and the
        // dots are first drawn, so later adapter changes reach the indicator.
        adapter.registerDataSetObserver(new ObserverAdapter(0, forcer));
        dots.setPager(new PagerBinding(15, pagerObj));
        dots.refreshDots();
        getBinding().dots.addOnLayoutChangeListener(new LayoutChangeListener(this, items));
        getBinding().nextButton.setOnClickListener(new PageClickListener(0, this, items));
        getBinding().skipButton.setOnClickListener(new ClickDispatcher(1, this));
    }

    public static final int initialPage = 0;
    public final Lazy bindingLazy;
}
