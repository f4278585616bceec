package filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import adapter.AppInfoAdapter;
import applist.AppInfoItem;

/**
 * The app list's search: the apps of {@code allApps} whose label contains the query (ignoring
 * case) become the shown list; an empty query shows them all.
 */
public class AppInfoFilter extends Filter {
    private final AppInfoAdapter adapter;

    public AppInfoFilter(AppInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint becomes "", which every label contains, so the full list is shown.
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
        ArrayList<AppInfoItem> matches = new ArrayList<>();
        // Iterates a copy, so the loop does not walk allApps itself while filtering runs off the
        // main thread.
        for (AppInfoItem item : new ArrayList<>(adapter.allApps)) {
            // Label and query are both lower-cased in the default locale, so "Mail" matches
            // "mAIL".
            if (item.name.toLowerCase(Locale.getDefault()).contains(query)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    /**
     * Runs on the main thread; values is always the list built above, never null.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Cleared and refilled in place, so the adapter keeps the same list object.
        adapter.displayedApps.clear();
        adapter.displayedApps.addAll((ArrayList<AppInfoItem>) results.values);
        adapter.notifyDataSetChanged();
    }
}
