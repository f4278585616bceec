package search;

import androidx.appcompat.widget.SearchView;

import com.tordevik.stylishtext.appinfo.AppInfoActivity;

import filter.AppInfoFilter;

/**
 * The app list's search-box listener: each change of the query filters the list.
 */
public class AppSearchListener implements SearchView.OnQueryTextListener {
    public final AppInfoActivity activity;

    public AppSearchListener(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // false leaves submit to SearchView's default handling. Filtering has already happened on
        // each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // A new filter is made for every change of the query text.
        new AppInfoFilter(activity.appInfoAdapter).filter(newText);
        return true;
    }
}
