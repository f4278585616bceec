/*
 * Lets the user build a text style and shows it on a sample string, then offers to save it through
 * a dialog. The character mapping lives in customTextAdapter, while the symbols rule list,
 * letterSpacing and the checked layout button drive updatePreview, which records the chosen mode
 * in layoutMode. onCreate must run first, because it creates the adapter that updatePreview and
 * getLettersJson read. When the intent carries a "custom_id", an existing style is loaded on a
 * background coroutine. An interstitial ad is requested at startup and, if loaded, shown just
 * before the save dialog.
 */
package com.tordevik.stylishtext.edit_style;

import app.textstyle.TextChangeWatcher;

import backcallbacks.StyleListAdapter;

import lazyinit.BindingProvider;

import dialogs.DialogBuilder;

import adoptions.AdRequestBuilder;

import adrequest.AdRequestData;

import adcallbacks.FullScreenAdCallback;
import adcallbacks.InterstitialLoadListener;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.editstyle.CharStyleAdapter;
import app.editstyle.DialogButtonListener;
import app.editstyle.DialogShowListener;
import app.editstyle.EditStyleClickListener;
import app.editstyle.LoadStyleCoroutine;

import app.style.database.TextStyleItemEntity;

import databinding.ActivityEditStyleBinding;

import com.google.android.gms.internal.ads.da;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import edge.EdgeToEdgeHelper;

import app.dialog.SaveDialog;
import compat.DialogParams;

import holders.BackPressHandler;
import app.holder.ItemStyleBinding;

import insets.InsetsApplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import interstitial.InterstitialLoader;

public final class EditStyleActivity extends AppCompatActivity {
    public static final int styleIndex = 0;
    public final Lazy binding = LazyKt.lazy(new BindingProvider(11, this));
    /**
     * Null means no interstitial is held, which is the only case in which loadInterstitialAd sends
     * a request.
     */
    public da interstitialAd;
    /**
     * Null unless a style has been set; when present, its styleName pre-fills the save dialog.
     */
    public TextStyleItemEntity currentStyle;
    /**
     * Assigned in onCreate; reading it earlier makes each accessor below throw an
     * uninitialized-property exception.
     */
    public CharStyleAdapter customTextAdapter;
    /**
     * This is set by updatePreview: 0 applies the rules per character, 1 per word, and 2 to
     * the whole text.
     */
    public int layoutMode = 1;
    /**
     * Spacing n makes every space n + 1 spaces wide, because the append loops run count from 0 up
     * to n inclusive; a negative value appends nothing, so per-character mode then drops spaces
     * entirely.
     */
    public int letterSpacing;
    /**
     * Holds Pair(kind, text) entries that updatePreview applies in list order, so later rules end
     * up outermost: [(1,"*"), (0,"#")] turns "a" into "#*a*".
     */
    public ArrayList symbols = new ArrayList();
    public final String previewText = "Preview Text";
    /**
     * These five strings feed the spacing dropdown.
     */
    public final List sizeOptions = CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5"});

    // Serializes the adapter's current character styles to JSON
    public static final String getLettersJson(EditStyleActivity activity) {
        Gson gson = new Gson();
        // Throws if onCreate has not yet assigned the adapter.
        CharStyleAdapter adapter = activity.customTextAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customTextAdapter");
            throw null;
        }
        String json = gson.toJson(adapter.items);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public final void loadInterstitialAd() {
        // Skipping the request while an ad is already held avoids replacing an unshown ad.
        if (this.interstitialAd == null) {
            Context context = getApplicationContext();
            // The ad unit id is read from a string resource, and the result goes to a listener
            // that is given this activity.
            String adUnitId = getString(2131886132);
            InterstitialLoader.load(context, adUnitId, new AdRequestData(new AdRequestBuilder()), new InterstitialLoadListener(this, 1));
        }
    }

    public final void showSaveStyleDialog() {
        // A loaded interstitial is shown before the save dialog
        da ad = interstitialAd;
        if (ad != null) {
            // The ad is shown without waiting for it to close, so the save dialog below is built
            // and shown straight away as well.
            ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
            ad.show(this);
        }
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        View inflate = getLayoutInflater().inflate(2131492939, null, false);
        // missingId tracks which lookup is in progress, so the exception at the end names the view
        // that was actually absent.
        int missingId = 2131296497;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131296497);
        if (textInputEditText != null) {
            // Updated before the second lookup, so a missing input layout is reported rather than
            // the edit text.
            missingId = 2131296930;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296930);
            if (textInputLayout != null) {
                FrameLayout layout = (FrameLayout) inflate;
                ItemStyleBinding itemStyleBinding = new ItemStyleBinding(18, layout, textInputEditText);
                params.view = layout;
                params.cancelable = false;
                params.title = "Save Style";
                // A null listener here leaves the click handling of the positive button to the
                // show listener, which gets the dialog and the binding.
                builder.setPositiveButton("Save", null);
                DialogButtonListener discardListener = new DialogButtonListener(1, this);
                params.negativeText = "DISCARD";
                params.negativeListener = discardListener;
                SaveDialog dialog = builder.create();
                TextStyleItemEntity textStyleItemEntity = this.currentStyle;
                if (textStyleItemEntity != null) {
                    // Pre-filling happens before the watcher is attached, so the initial name is
                    // not reported as a user edit.
                    textInputEditText.setText(textStyleItemEntity.styleName);
                }
                textInputEditText.addTextChangedListener(new TextChangeWatcher(4, itemStyleBinding));
                dialog.setOnShowListener(new DialogShowListener(dialog, itemStyleBinding, this));
                dialog.show();
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ActivityEditStyleBinding getBinding() {
        // The binding is built by the Lazy on first access and reused on every later call.
        return (ActivityEditStyleBinding) this.binding.getValue();
    }

    public final void updatePreview() {
        String text = this.previewText;
        StringBuilder styledText = new StringBuilder();
        int length = text.length();
        // Swap each character for its styled form when the adapter's alphabet contains it
        for (int index = 0; index < length; index++) {
            char character = text.charAt(index);
            CharStyleAdapter adapter = this.customTextAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customTextAdapter");
                throw null;
            }
            // The match is case-sensitive, and it assumes adapter.items is in the same order as
            // adapter.alphabet, so position i holds the styled form of alphabet character i.
            int alphabetIndex = StringsKt.indexOf(adapter.alphabet, character, 0, false);
            // A character not found in the alphabet is kept as is.
            Object styled = character;
            if (alphabetIndex != -1) {
                CharStyleAdapter currentAdapter = this.customTextAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customTextAdapter");
                    throw null;
                }
                styled = currentAdapter.items.get(alphabetIndex).getSecond();
            }
            styledText.append(styled);
        }
        // Rule kinds: 0 adds a prefix, 1 wraps on both sides, 2 adds a suffix
        StringBuilder result = new StringBuilder();
        // If none of the three known buttons is checked, result stays empty, the preview is
        // cleared and layoutMode keeps its previous value.
        int checkedId = getBinding().layoutModeGroup.getCheckedButtonId();
        if (checkedId == 2131296389) {
            // Rules apply to every non-blank character
            this.layoutMode = 0;
            String styledString = styledText.toString();
            Intrinsics.checkNotNullExpressionValue(styledString, "toString(...)");
            char[] charArray = styledString.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            for (char element : charArray) {
                StringBuilder piece = new StringBuilder();
                // A space becomes letterSpacing + 1 spaces; with spacing 1, "w T" yields "w", then
                // two spaces, then "T".
                if (Intrinsics.areEqual(String.valueOf(element), " ")) {
                    int spacing = this.letterSpacing;
                    if (spacing >= 0) {
                        for (int count = 0; ; count++) {
                            piece.append(" ");
                            if (count == spacing)
                                break;
                        }
                    }
                } else {
                    piece.append(element);
                }
                // Pieces made only of spaces are blank, so rules wrap letters but never the gaps.
                if (!StringsKt.isBlank(piece)) {
                    Iterator iterator = symbols.iterator();
                    while (iterator.hasNext()) {
                        Pair transformRule = (Pair) iterator.next();
                        switch (((Number) transformRule.getFirst()).intValue()) {
                            case 0:
                                piece.insert(0, (String) transformRule.getSecond());
                                break;
                            case 1:
                                String surround = (String) transformRule.getSecond();
                                piece.insert(0, surround);
                                piece.insert(piece.length(), surround);
                                break;
                            case 2:
                                piece.insert(piece.length(), (String) transformRule.getSecond());
                                break;
                        }
                    }
                }
                result.append(piece);
            }
        } else {
            if (checkedId != 2131296393) {
                if (checkedId == 2131296404) {
                    // Rules apply to every word
                    this.layoutMode = 1;
                    String styledString = styledText.toString();
                    Intrinsics.checkNotNullExpressionValue(styledString, "toString(...)");
                    int wordIndex = 0;
                    // The string is split on single spaces with no limit, so "Preview Text" gives
                    // ["Preview", "Text"], and two adjacent spaces produce an empty word that
                    // still receives the rules.
                    for (Object word : StringsKt.split(styledString, new String[]{" "}, false, 0)) {
                        int nextIndex = wordIndex + 1;
                        if (wordIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        StringBuilder piece = new StringBuilder();
                        piece.append((String) word);
                        Iterator iterator = symbols.iterator();
                        while (iterator.hasNext()) {
                            Pair transformRule = (Pair) iterator.next();
                            switch (((Number) transformRule.getFirst()).intValue()) {
                                case 0:
                                    piece.insert(0, (String) transformRule.getSecond());
                                    break;
                                case 1:
                                    String surround = (String) transformRule.getSecond();
                                    piece.insert(0, surround);
                                    piece.insert(piece.length(), surround);
                                    break;
                                case 2:
                                    piece.insert(piece.length(), (String) transformRule.getSecond());
                                    break;
                            }
                        }
                        String currentText = styledText.toString();
                        Intrinsics.checkNotNullExpressionValue(currentText, "toString(...)");
                        // The count is taken from the same styled text, so only words before the
                        // last get trailing spaces; for two words, index 0 gets them and index 1
                        // does not.
                        if (wordIndex < StringsKt.split(currentText, new String[]{" "}, false, 0).size() - 1) {
                            int spacing = this.letterSpacing;
                            if (spacing >= 0) {
                                for (int count = 0; ; count++) {
                                    // The spaces are appended after the rules ran, so they sit
                                    // outside any wrapping.
                                    piece.append(" ");
                                    if (count == spacing)
                                        break;
                                }
                            }
                        }
                        result.append(piece);
                        wordIndex = nextIndex;
                    }
                }
            } else {
                // Rules apply once to the whole text
                this.layoutMode = 2;
                String styledString = styledText.toString();
                Intrinsics.checkNotNullExpressionValue(styledString, "toString(...)");
                int wordIndex = 0;
                // The words are first rejoined with the configured spacing and no rules, so the
                // rules below wrap the joined text as one unit.
                for (Object word : StringsKt.split(styledString, new String[]{" "}, false, 0)) {
                    int nextIndex = wordIndex + 1;
                    if (wordIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StringBuilder piece = new StringBuilder();
                    piece.append((String) word);
                    String currentText = styledText.toString();
                    Intrinsics.checkNotNullExpressionValue(currentText, "toString(...)");
                    if (wordIndex < StringsKt.split(currentText, new String[]{" "}, false, 0).size() - 1) {
                        int spacing = this.letterSpacing;
                        if (spacing >= 0) {
                            for (int count = 0; ; count++) {
                                piece.append(" ");
                                if (count == spacing)
                                    break;
                            }
                        }
                    }
                    result.append(piece);
                    wordIndex = nextIndex;
                }
                Iterator iterator = symbols.iterator();
                while (iterator.hasNext()) {
                    Pair transformRule = (Pair) iterator.next();
                    switch (((Number) transformRule.getFirst()).intValue()) {
                        case 0:
                            // Working on result itself means a wrap of "*" yields "*Preview
                            // Text*" rather than wrapping each word.
                            result.insert(0, (String) transformRule.getSecond());
                            break;
                        case 1:
                            String surround = (String) transformRule.getSecond();
                            result.insert(0, surround);
                            result.insert(result.length(), surround);
                            break;
                        case 2:
                            result.insert(result.length(), (String) transformRule.getSecond());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        getBinding().previewTextView.setText(result);
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, and the insets listener then adjusts the
        // root view.
        EdgeToEdgeHelper.enable(this);
        super.onCreate(saveInstanceState);
        setContentView(getBinding().root);
        ConstraintLayout root = getBinding().root;
        InsetsApplier insetsApplier = new InsetsApplier(28);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsApplier);
        loadInterstitialAd();
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportBar = getSupportActionBar();
        if (supportBar != null) {
            supportBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
        // The adapter is created before any click handler, the dropdown watcher or the loading
        // coroutine can trigger code that reads it.
        customTextAdapter = new CharStyleAdapter(this);
        RecyclerView styleList = getBinding().styleList;
        Object gridDefaults = GridLayoutManager.DEFAULT_SPAN_COUNT;
        getApplicationContext();
        // The style list is laid out as a two-column grid.
        styleList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        CharStyleAdapter adapter = customTextAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customTextAdapter");
            throw null;
        }
        styleList.setAdapter(adapter);
        styleList.setHasFixedSize(true);
        // Each listener gets this activity and an integer code that selects its action; the codes
        // are not in button order, for example 9 belongs to the delete button.
        getBinding().deleteButton.setOnClickListener(new EditStyleClickListener(this, 9));
        getBinding().actionButton0.setOnClickListener(new EditStyleClickListener(this, 0));
        getBinding().actionButton1.setOnClickListener(new EditStyleClickListener(this, 1));
        getBinding().actionButton2.setOnClickListener(new EditStyleClickListener(this, 2));
        getBinding().toggleOptionsButton.setOnClickListener(new EditStyleClickListener(this, 3));
        getBinding().inputLayout.setEndIconOnClickListener(new EditStyleClickListener(this, 4));
        getBinding().actionButton5.setOnClickListener(new EditStyleClickListener(this, 5));
        getBinding().actionButton6.setOnClickListener(new EditStyleClickListener(this, 6));
        getBinding().actionButton7.setOnClickListener(new EditStyleClickListener(this, 7));
        getBinding().firstWrapOption.setOnClickListener(new EditStyleClickListener(this, 8));
        getBinding().secondWrapOption.setOnClickListener(new EditStyleClickListener(this, 10));
        getBinding().thirdWrapOption.setOnClickListener(new EditStyleClickListener(this, 11));
        final ArrayAdapter spacingAdapter = new ArrayAdapter<Object>(getApplicationContext(), android.R.layout.simple_list_item_1, sizeOptions);
        getBinding().spacingDropdown.setAdapter(spacingAdapter);
        // Changes to the dropdown text are passed to a watcher that holds this activity.
        getBinding().spacingDropdown.addTextChangedListener(new TextChangeWatcher(3, this));
        if (getIntent().hasExtra("custom_id")) {
            // The value falls back to -1 when the extra is present but is not an int.
            final int intExtra = getIntent().getIntExtra("custom_id", -1);
            // Loading runs on the default dispatcher in a new scope, not on the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStyleCoroutine(this, intExtra, null));
        }
        if (Build.VERSION.SDK_INT >= 33) {
            // The return skips the OnBackPressedDispatcher path, so only one back mechanism is
            // registered for each platform level.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new StyleListAdapter(6, this));
            return;
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button opens the save dialog, and the event still goes to the superclass,
            // whose result is returned.
            showSaveStyleDialog();
        }
        return super.onOptionsItemSelected(item);
    }
}
