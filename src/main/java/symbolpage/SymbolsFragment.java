/*
 * Shows the symbol groups as pager tabs, each tab titled by its group's symbol, and copies a
 * symbol to the clipboard when insertSymbol is called. onCreateView hands this fragment to
 * SymbolPagerAdapter as its SymbolCallback. The press and release callbacks do nothing.
 */
package symbolpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordevik.stylishtext.R;

import java.util.List;

import app.style.ui.SymbolPagerAdapter;
import app.util.AppUtils;
import callback.SymbolCallback;
import model.SymbolEntry;

/**
 * The symbols screen: one tab per symbol group of the symbol asset (app.style.ui.SymbolPagerAdapter);
 * tapping a symbol copies it. With no groups it shows its empty message.
 */
public class SymbolsFragment extends Fragment implements SymbolCallback {
    /**
     * Assigned in onCreateView before the mediator is attached, because the tab-title lambda reads
     * this field each time a title is needed.
     */
    public SymbolPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_symbols, container, false);
        ViewPager2 pager = root.findViewById(R.id.symbolPager);
        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment.
        // The cast throws ClassCastException if the host is not an AppCompatActivity. Passing this
        // makes this fragment the callback the pages report to.
        this.adapter = new SymbolPagerAdapter(getChildFragmentManager(), getLifecycle(), (AppCompatActivity) requireActivity(), this, true);
        pager.setAdapter(this.adapter);
        // attach() builds one tab per adapter item, titled with the symbol of the SymbolEntry at
        // the same position in adapter.items, so with zero items no tab appears.
        new TabLayoutMediator(root.findViewById(R.id.symbolTabs), pager, (TabLayout.Tab tab, int position) -> tab.setText(((SymbolEntry) ((List) this.adapter.items).get(position)).symbol)).attach();
        // The empty message is set only here, from the item count at creation time.
        root.findViewById(R.id.symbolsEmpty).setVisibility(this.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        return root;
    }

    @Override
    public void insertSymbol(String symbol) {
        // requireContext throws if the fragment is no longer attached.
        AppUtils.copyToClipboard(requireContext(), symbol);
    }

    /**
     * Part of SymbolCallback; this screen acts only on insertSymbol.
     */
    @Override
    public void onSymbolDown(String symbol) {
    }

    @Override
    public void onSymbolUp(String symbol) {
    }
}
