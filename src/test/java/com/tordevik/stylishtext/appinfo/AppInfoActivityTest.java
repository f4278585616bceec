/*
 * Tests AppInfoActivity's list of launcher apps. Before each test three packages, each with a
 * MAIN/LAUNCHER activity, are registered in the shadow package manager. open builds the screen and
 * lets its loading settle, names and marks pull fields from item lists, and back calls the topmost
 * back callback directly. The tests check sorting, search filtering, that the first Back only
 * closes the search, and that the favourite marks are written to AppInfo.json on Back and read
 * again by a new screen.
 */
package com.tordevik.stylishtext.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import applist.AppInfoItem;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MyApplication;
import preferences.AppListOpenPreference;

/** The app list: installed launcher apps load sorted, the search filters them, Back saves the marks. */
@RunWith(Start.Runner.class)
public class AppInfoActivityTest {
    /**
     * The application shared by setup and assertions, cast so the tests can read
     * appOpenAdManager-style fields such as testDeviceIds.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        // What android:enableOnBackInvokedCallback="true" in the manifest gives (Debian's aapt cannot
        // compile that attribute): without it, API 33+ drops the screen's back callback.
        app.getApplicationInfo().setEnableOnBackInvokedCallback(true);
        // Labels in mixed case: the expected order alpha, Mail, Zeta shows case is ignored when
        // sorting, since a plain code-point sort gives Mail, Zeta, alpha.
        String[][] apps = {{"com.example.zeta", "Zeta"}, {"com.example.alpha", "alpha"}, {"com.example.mail", "Mail"}};
        for (String[] entry : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = entry[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = entry[0];
            // Each package is both installed and given a ResolveInfo for the launcher intent, so a
            // package lookup and a launcher query both find it.
            shadowOf(app.getPackageManager()).installPackage(info);
            ResolveInfo launcher = new ResolveInfo();
            launcher.nonLocalizedLabel = entry[1];
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = entry[0];
            // The activity name is package plus ".Main", giving each entry its own component.
            launcher.activityInfo.name = entry[0] + ".Main";
            launcher.activityInfo.applicationInfo = info.applicationInfo;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
    }

    private AppInfoActivity open() throws InterruptedException {
        AppInfoActivity activity = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        // Lets the screen's loading finish before the test reads the adapter's items.
        Start.settle();
        return activity;
    }

    private static List<String> names(List<AppInfoItem> items) {
        List<String> names = new ArrayList<>();
        for (AppInfoItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    private static List<Boolean> marks(List<AppInfoItem> items) {
        List<Boolean> marks = new ArrayList<>();
        for (AppInfoItem item : items) {
            marks.add(item.isFavorite);
        }
        return marks;
    }

    private static void back(Activity activity) throws InterruptedException {
        // Reaches the callback Back would invoke through the view root's dispatcher; it is
        // registered only because installApps turned on the back-invoked flag.
        activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback().onBackInvoked();
        Start.settle();
    }

    @Test
    public void loadsSortedLauncherAppsWithoutItself() throws Exception {
        AppInfoActivity activity = open();
        // Only the three registered packages appear, sorted by label.
        assertEquals(List.of("alpha", "Mail", "Zeta"), names(activity.appInfoAdapter.items));
        assertEquals(View.GONE, ((View) activity.binding.frameLayout).getVisibility());
    }

    @Test
    public void searchFiltersAndBackClosesSearchFirst() throws Exception {
        AppInfoActivity activity = open();
        activity.getSearchView().setIconified(false);
        // The upper-case query "MA" matches "Mail" and neither other label, so matching ignores
        // case.
        activity.getSearchView().setQuery("MA", false);
        Start.settle();
        assertEquals(List.of("Mail"), names(activity.appInfoAdapter.items));
        // The first Back collapses the search and brings back all three items while the screen
        // stays open.
        back(activity);
        assertTrue(activity.getSearchView().isIconified());
        assertEquals(3, activity.appInfoAdapter.items.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backSavesTheMarksAndANewOpenReadsThem() throws Exception {
        AppInfoActivity activity = open();
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        // Without a measure and layout the list creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 2 is Zeta in the sorted list; clicking its row marks it.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        back(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new File(app.getDataDir(), "AppInfo.json").exists());
        AppListOpenPreference flag = AppListOpenPreference.getInstance(app);
        // The read defaults to true, so reading false proves the flag was written as false.
        assertFalse(((SharedPreferences) flag.preferences).getBoolean((String) flag.key, true));

        // testDeviceIds is replaced by an empty list before reopening; the next asserts show the
        // new screen filled it with the three items read back, Zeta still marked.
        app.testDeviceIds = new ArrayList<>();
        AppInfoActivity again = open();
        assertEquals(List.of("alpha", "Mail", "Zeta"), names(app.testDeviceIds));
        assertTrue(app.testDeviceIds.get(2).isFavorite);
        // Marks in sorted order: only Zeta, at position 2, is set.
        assertEquals(List.of(false, false, true), marks(again.appInfoAdapter.items));
    }
}
