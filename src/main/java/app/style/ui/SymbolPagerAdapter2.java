/*
 * Builds one pager page per symbol category. The constructor reads a JSON asset through Gson into
 * a list of strings and pairs entries 0 to 12 with fixed first strings in SymbolEntry objects.
 * createFragment puts the chosen entry's symbols string into a new SymbolPageFragment's arguments
 * and passes this adapter as that fragment's SymbolListener. That way a tap reaches insertSymbol,
 * which appends the symbol to the editor and recomputes the preview from the three fields.
 */
package app.style.ui;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import editor.EditorBinding;
import helper.AppHelper;
import model.SymbolEntry;
import symbol.SymbolListener;
import symbol.SymbolPageFragment;
import views.EditorViews;

import kotlin.collections.CollectionsKt;

/**
 * 符号分类的分页适配器，每页对应一个符号分类；
 * 点击符号时把它追加到编辑器并刷新预览。
 */
public final class SymbolPagerAdapter2 extends FragmentStateAdapter implements SymbolListener {
    public final EditorBinding binding;
    /**
     * Holds a List of SymbolEntry once loading succeeds; it is typed Object, so each read casts it
     * to List.
     */
    public Object symbols;

    public SymbolPagerAdapter2(FragmentManager fm, androidx.lifecycle.Lifecycle lifecycle, AppCompatActivity assets, EditorBinding binding) {
        super(fm, lifecycle);
        this.binding = binding;
        // Starts as an empty list so that, when reading or parsing the asset fails, getItemCount()
        // and createFragment() still work on that value instead of on null.
        this.symbols = CollectionsKt.emptyList();

        // Any exception, such as a malformed asset or a list with fewer than 13 strings making get
        // throw, is caught and printed before symbols is reassigned, so the empty list stays and
        // the pager shows no pages.
        try {
            var jsonContent = AppUtils.readAssetText(assets);
            var gson = new Gson();
            Object obj = gson.fromJson(jsonContent, new SymbolTextsTypeToken().type);
            var list = (ArrayList) obj;
            this.symbols = CollectionsKt.arrayListOf(new SymbolEntry[]{
                    new SymbolEntry("\u2e19", (String) list.get(0)),
                    new SymbolEntry("\u18b1", (String) list.get(1)),
                    new SymbolEntry("\u144d", (String) list.get(2)),
                    new SymbolEntry("\u168f", (String) list.get(3)),
                    new SymbolEntry("\u21f5", (String) list.get(4)),
                    new SymbolEntry("\u255a", (String) list.get(5)),
                    new SymbolEntry("\u29d2", (String) list.get(6)),
                    new SymbolEntry("\ua0a8", (String) list.get(7)),
                    new SymbolEntry("\u1e52", (String) list.get(8)),
                    new SymbolEntry("\u0377", (String) list.get(9)),
                    new SymbolEntry("\u0436", (String) list.get(10)),
                    new SymbolEntry("\u0519", (String) list.get(11)),
                    new SymbolEntry("\ud83d\ude0d", (String) list.get(12))
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero after a failed load.
     */
    @Override
    public final int getItemCount() {
        return ((List) this.symbols).size();
    }

    @Override
    public final SymbolPageFragment createFragment(int position) {
        // position must be below getItemCount. The string travels under the "pram_symbol" key, and
        // that exact spelling is what the receiving fragment has to read.
        var symbol = ((SymbolEntry) ((List) this.symbols).get(position)).symbols;
        // Passing this adapter as the listener sends symbol taps back to insertSymbol.
        var fragment = new SymbolPageFragment(this, true);
        var bundle = new Bundle();
        bundle.putString("pram_symbol", symbol);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void insertSymbol(String symbol) {
        var b = binding;
        // With a null binding, taps do nothing.
        if (b != null) {
            var views = b.views;
            var textInputEditText = views.editor;
            var text = textInputEditText.getText();
            // The editor text is replaced by the old text plus the symbol, so symbols always go at
            // the end and not at the cursor.
            var appendedText = text + symbol;
            textInputEditText.setText(appendedText);
            var appCompatTextView = views.preview;
            var firstFieldText = views.firstField.getText().toString();
            var thirdFieldText = views.thirdField.getText().toString();
            var secondFieldText = views.secondField.getText().toString();
            // The preview is rebuilt from the appended string rather than read back from the
            // editor, and the arguments go in the order first, second, third.
            var processedText = AppHelper.formatPreview(firstFieldText, secondFieldText, thirdFieldText, appendedText);
            appCompatTextView.setText(processedText);
        }
    }

    /**
     * Press and release events are accepted and ignored; only insertSymbol changes anything.
     */
    @Override
    public final void onSymbolDown(String symbol) {
    }

    @Override
    public final void onSymbolUp(String symbol) {
    }
}
