package symbol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

/**
 * One page of a symbol pager: the symbols of its "pram_symbol" argument (separated by white space)
 * in a grid. When enabled, tapping a symbol hands it to the listener's insertSymbol.
 */
public class SymbolPageFragment extends Fragment {
    public final SymbolListener listener;
    public final boolean enabled;

    public SymbolPageFragment(SymbolListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument reads as empty. requireArguments throws if the fragment has no
        // arguments bundle at all.
        String symbols = requireArguments().getString("pram_symbol", "").trim();
        // trim and this guard are needed because splitting an empty or space-led string yields an
        // empty item, which would show as a blank cell.
        String[] items = symbols.isEmpty() ? new String[0] : symbols.split("\\s+");
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(GridView.AUTO_FIT);
        // 56 dp turned into pixels. At density 2.0 that is 112 px.
        grid.setColumnWidth((int) (56 * inflater.getContext().getResources().getDisplayMetrics().density));
        grid.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, items));
        // When disabled, the symbols still show, but tapping them does nothing.
        if (this.enabled) {
            grid.setOnItemClickListener((parent, view, position, id) -> this.listener.insertSymbol(items[position]));
        }
        return grid;
    }
}
