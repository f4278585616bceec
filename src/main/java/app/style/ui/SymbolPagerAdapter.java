/*
 * Supplies one SymbolFragment page per symbol group for a ViewPager2. The constructor reads asset
 * text through AppUtils.readAssetText, parses it with Gson into a list of strings, and pairs the
 * first thirteen strings with a fixed character each as SymbolEntry items. createFragment hands a
 * page's symbol string to its fragment through the argument bundle, and the callback and enabled
 * flag go to every fragment unchanged.
 */
package app.style.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.util.AppUtils;

import callback.SymbolCallback;
import com.google.gson.Gson;
import model.SymbolEntry;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import symbolpage.SymbolFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Pager adapter of the symbol tabs. */
public final class SymbolPagerAdapter extends FragmentStateAdapter {
    public final SymbolCallback source;
    public final boolean enabled;
    /**
     * Typed as Object but always holds a List of SymbolEntry; getItemCount and createFragment cast
     * it back.
     */
    public Object items;

    public SymbolPagerAdapter(FragmentManager fragmentHost, Lifecycle lifecycle, AppCompatActivity context, SymbolCallback source, boolean enabled) {
        super(fragmentHost, lifecycle);
        this.source = source;
        this.enabled = enabled;
        // Set before parsing so that if anything below throws, the pager keeps zero pages instead
        // of a null list.
        this.items = CollectionsKt.emptyList();
        try {
            SymbolEntry[] symbolEntryArr = new SymbolEntry[13];
            String readAssetText = AppUtils.readAssetText(context);
            // The JSON must be an array of strings, and SymbolListToken supplies the
            // ArrayList<String> target type.
            Object object = new Gson().fromJson(readAssetText, new SymbolListToken().type);
            ArrayList arrayList = (ArrayList) object;
            // At least 13 strings are required: a shorter array throws IndexOutOfBoundsException
            // at one of these gets, and entries past index 12 are never used.
            Object symbols1 = arrayList.get(0);
            SymbolEntry symbolEntry = new SymbolEntry("⸙", (String) symbols1);
            Object symbols2 = arrayList.get(1);
            SymbolEntry symbolEntry2 = new SymbolEntry("ᢱ", (String) symbols2);
            Object symbols3 = arrayList.get(2);
            SymbolEntry symbolEntry3 = new SymbolEntry("ᑍ", (String) symbols3);
            Object symbols4 = arrayList.get(3);
            SymbolEntry symbolEntry4 = new SymbolEntry("ᚏ", (String) symbols4);
            Object symbols5 = arrayList.get(4);
            SymbolEntry symbolEntry5 = new SymbolEntry("⇵", (String) symbols5);
            Object symbols6 = arrayList.get(5);
            SymbolEntry symbolEntry6 = new SymbolEntry("╚", (String) symbols6);
            Object symbols7 = arrayList.get(6);
            SymbolEntry symbolEntry7 = new SymbolEntry("⧒", (String) symbols7);
            Object symbols8 = arrayList.get(7);
            SymbolEntry symbolEntry8 = new SymbolEntry("ꂨ", (String) symbols8);
            Object symbols9 = arrayList.get(8);
            SymbolEntry symbolEntry9 = new SymbolEntry("Ṓ", (String) symbols9);
            Object symbols10 = arrayList.get(9);
            SymbolEntry symbolEntry10 = new SymbolEntry("ͷ", (String) symbols10);
            Object symbols11 = arrayList.get(10);
            SymbolEntry symbolEntry11 = new SymbolEntry("ж", (String) symbols11);
            Object symbols12 = arrayList.get(11);
            SymbolEntry symbolEntry12 = new SymbolEntry("ԙ", (String) symbols12);
            Object symbols13 = arrayList.get(12);
            symbolEntryArr[0] = symbolEntry;
            symbolEntryArr[1] = symbolEntry2;
            symbolEntryArr[2] = symbolEntry3;
            symbolEntryArr[3] = symbolEntry4;
            symbolEntryArr[4] = symbolEntry5;
            symbolEntryArr[5] = symbolEntry6;
            symbolEntryArr[6] = symbolEntry7;
            symbolEntryArr[7] = symbolEntry8;
            symbolEntryArr[8] = symbolEntry9;
            symbolEntryArr[9] = symbolEntry10;
            symbolEntryArr[10] = symbolEntry11;
            symbolEntryArr[11] = symbolEntry12;
            symbolEntryArr[12] = new SymbolEntry("😍", (String) symbols13);
            this.items = CollectionsKt.arrayListOf(symbolEntryArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public SymbolFragment createFragment(int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes a parsed entry.
        String str = ((SymbolEntry) ((List) this.items).get(position)).symbols;
        SymbolFragment fragment = new SymbolFragment(this.source, this.enabled);
        Bundle bundle = new Bundle();
        // The symbol string travels under the "pram_symbol" key, which the fragment must read with
        // the same spelling.
        bundle.putString("pram_symbol", str);
        fragment.setArguments(bundle);
        return fragment;
    }
}
