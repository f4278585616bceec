/*
 * Handles clicks on the keyboard's control buttons, one listener per action code fixed at
 * construction, each acting on view and adapter fields of the shared input service. Action 0 flips
 * the left button between two tags and icons and shows either the data panel or the style panel.
 * Action 1 rebuilds the shared style list in place, resubmits it, resets the selected style to 0,
 * redraws the keys and then clicks the left button. Action 2 observes the database's style items
 * and any other code reloads styles on a background coroutine; both first empty the adapter.
 */
package app.keyboard.ui;

import app.keyboard.DispatchLambda;
import app.textstyle2.ObserverWrapper;

import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRepository;
import app.style.ui.SymbolNormalizer;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;

import com.tordevik.stylishtext.custom_keyboard.KeyboardInputService;
import com.tordevik.stylishtext.database.AppDatabase;

import java.util.ArrayList;

import app.util.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class KeyboardActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default reload.
     */
    public final int action;
    public final KeyboardInputService service;

    public KeyboardActionListener(KeyboardInputService keyboardInputService, int action) {
        this.action = action;
        this.service = keyboardInputService;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Toggle between the data panel and the style panel.
                KeyboardInputService keyboardInputService = this.service;
                View leftButton = keyboardInputService.btnLeft;
                // Each service field is checked before use and an unset one throws an
                // uninitialized-property exception, so these handlers require the service to have
                // created its views and adapter first.
                if (leftButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                    throw null;
                }
                // A tag of "left" is the state the other path leaves, with the style panel shown;
                // from it this path shows the data panel and sets "right". Any other tag,
                // including null, takes the second path.
                if (Intrinsics.areEqual(leftButton.getTag(), "left")) {
                    View tagTarget = keyboardInputService.btnLeft;
                    if (tagTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                        throw null;
                    }
                    tagTarget.setTag("right");
                    AppCompatImageView leftImage = keyboardInputService.btnLeft;
                    if (leftImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                        throw null;
                    }
                    // Each tag state has a light and a dark icon, picked by the service's current
                    // dark-mode check.
                    leftImage.setImageResource(!AppUtils.isDarkMode(keyboardInputService) ? 2131165429 : 2131165430);
                    View layoutData = keyboardInputService.layoutData;
                    if (layoutData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutData");
                        throw null;
                    }
                    layoutData.setVisibility(View.VISIBLE);
                    View layoutStyle = keyboardInputService.layoutStyle;
                    if (layoutStyle != null) {
                        layoutStyle.setVisibility(View.GONE);
                        // The return keeps control from falling into the second path below, which
                        // would undo the toggle just made.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutStyle");
                        throw null;
                    }
                }
                View tagTarget = keyboardInputService.btnLeft;
                if (tagTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                    throw null;
                }
                tagTarget.setTag("left");
                AppCompatImageView leftImage = keyboardInputService.btnLeft;
                if (leftImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                    throw null;
                }
                leftImage.setImageResource(!AppUtils.isDarkMode(keyboardInputService) ? 2131165427 : 2131165428);
                View layoutData = keyboardInputService.layoutData;
                if (layoutData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutData");
                    throw null;
                }
                layoutData.setVisibility(View.GONE);
                View layoutStyle = keyboardInputService.layoutStyle;
                if (layoutStyle != null) {
                    layoutStyle.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutStyle");
                    throw null;
                }
            }
            case 1: {
                // The static FontStyleGenerator.styleList is also read by RefreshKeyboardTitle, so
                // it is cleared and refilled in place rather than replaced.
                KeyboardInputService keyboardInputService = this.service;
                int defaultState = KeyboardInputService.DEFAULT_STATE;
                boolean useDefault = FontStyleGenerator.useDefault;
                Intrinsics.checkNotNullExpressionValue(keyboardInputService.getApplicationContext(), "getApplicationContext(...)");
                ArrayList styleList = FontStyleGenerator.styleList;
                styleList.clear();
                styleList.addAll(StyleRepository.loadStyles());
                // Inserting the SymbolNormalizer at index 0 shifts the loaded styles to start at
                // index 1.
                styleList.add(0, new SymbolNormalizer());
                ListAdapter listAdapter = keyboardInputService.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Submitting null first empties the adapter, so the next submit is diffed against
                // an empty list and every row is bound afresh.
                listAdapter.submitList(null);
                ListAdapter refreshedAdapter = keyboardInputService.adapter;
                if (refreshedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                refreshedAdapter.submitList(StyleRepository.getStyleItems());
                // With entries the title is hidden; otherwise it shows a string resource as the
                // panel's message.
                if (styleList.size() > 0) {
                    View titleView = keyboardInputService.txtTitle;
                    if (titleView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                        throw null;
                    }
                    titleView.setVisibility(View.GONE);
                } else {
                    TextView textView = keyboardInputService.txtTitle;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                        throw null;
                    }
                    textView.setText(keyboardInputService.getString(2131886334));
                    View titleView = keyboardInputService.txtTitle;
                    if (titleView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                        throw null;
                    }
                    titleView.setVisibility(View.VISIBLE);
                }
                // The shared selection goes back to the first entry and every key is redrawn so
                // the keyboard reflects that change.
                FontStyleGenerator.selectedIndex = 0;
                KeyboardView keyboardView = keyboardInputService.keyboardView;
                if (keyboardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardView");
                    throw null;
                }
                keyboardView.invalidateAllKeys();
                View leftButton = keyboardInputService.btnLeft;
                if (leftButton != null) {
                    // Runs the left button's own click handling, as a user tap would, only after
                    // the list, selection and keys are updated.
                    leftButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                    throw null;
                }
            }
            case 2: {
                KeyboardInputService keyboardInputService = this.service;
                ListAdapter listAdapter = keyboardInputService.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Empties the shown list until the database query delivers its rows.
                listAdapter.submitList(null);
                Context applicationContext = keyboardInputService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The database is created lazily with double-checked locking: the unlocked read
                // skips the lock once built, and the second read inside the lock stops two threads
                // from each building an instance.
                AppDatabase appDatabase = AppDatabase.instance;
                if (appDatabase == null) {
                    synchronized (AppDatabase.lock) {
                        appDatabase = AppDatabase.instance;
                        if (appDatabase == null) {
                            appDatabase = androidx.room.Room.databaseBuilder(applicationContext, AppDatabase.class, "MyDatabase").build();
                            AppDatabase.instance = appDatabase;
                        }
                    }
                }
                // observeForever needs no lifecycle owner, so the observer stays registered until
                // removed; each emission passes through the wrapper to a DispatchLambda built with
                // code 4 and the service.
                LiveData styles = appDatabase.getStyleDao().observeStyleItems();
                DispatchLambda callback = new DispatchLambda(4, keyboardInputService);
                styles.observeForever(new ObserverWrapper(callback, 2));
                return;
            }
            default: {
                KeyboardInputService keyboardInputService = this.service;
                ListAdapter listAdapter = keyboardInputService.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.submitList(null);
                // The reload runs as a ReloadStyles coroutine on the default background
                // dispatcher, in a fresh scope not tied to the service.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadStyles(keyboardInputService, null));
                return;
            }
        }
    }
}
