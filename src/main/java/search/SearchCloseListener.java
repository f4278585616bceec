package search;

import androidx.appcompat.widget.SearchView;

/**
 * The search box's close listener (kind 23 is the app list's): closing clears the query,
 * which shows the whole list again, and collapses the box to its icon.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    private final SearchView searchView;

    /**
     * kind is not stored.
     */
    public SearchCloseListener(int kind, SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onClose() {
        // Collapses the box to its icon and clears the query.
        searchView.onActionViewCollapsed();
        // true means the close is handled here, so SearchView skips its own close handling.
        return true;
    }
}
