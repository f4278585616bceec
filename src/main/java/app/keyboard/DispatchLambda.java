/*
 * Runs one of several unrelated callbacks, chosen by kind, against a captured target. Callers pair
 * a kind with the matching target type: a DatabaseHolder, a ConfigProcessor, a FontStyleGenerator,
 * a collection, or the keyboard input service. Some branches store state on the target or on
 * FontStyleGenerator's static lists. These static lists are shared by every caller.
 */
package app.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.style.database.TextStyleItemEntity;
import app.style.item.StyledItem;
import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleCatalog;
import app.style.ui.StyleRowItem;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.custom_keyboard.KeyboardInputService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1<Object, Object> {
    /**
     * Chooses the switch branch; any value other than 0 to 3 takes the keyboard-refresh branch.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            // Stores the opened database on the holder.
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) target;
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(db, "db");
                holder.database = db;
                return unit;
            }
            // Returns whatever the processor produces for the configuration.
            case 1: {
                ConfigProcessor processor = (ConfigProcessor) target;
                androidx.room.DatabaseConfiguration config = (androidx.room.DatabaseConfiguration) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                return processor.process(config);
            }
            // Builds one row per style entity with the generator's context. It replaces
            // generator.rows, then appends those rows to generator.items. Calling this twice with
            // 3 entities leaves 6 entries in items.
            case 2: {
                FontStyleGenerator generator = (FontStyleGenerator) target;
                List list = (List) obj;
                Context context = generator.context;
                Intrinsics.checkNotNull(list);
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayList rows = new ArrayList<>();
                for (TextStyleItemEntity textStyleItemEntity : (List<TextStyleItemEntity>) list) {
                    rows.add(new StyleRowItem(context, textStyleItemEntity));
                }
                generator.rows = rows;
                int size = rows.size();
                int index = 0;
                while (index < size) {
                    Object row = rows.get(index);
                    index++;
                    generator.items.add((StyledItem) row);
                }
                return unit;
            }
            // Text for one element when a collection is printed; an element that is the collection
            // itself prints as "(this Collection)", which stops endless recursion.
            case 3:
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            // Rebuilds the keyboard's style list from the entities, then updates the service's
            // views.
            default: {
                List list = (List) obj;
                int defaultState = KeyboardInputService.DEFAULT_STATE;
                // The static list is emptied first so the new entities replace the old ones
                // instead of being added to them.
                FontStyleGenerator.styles.clear();
                KeyboardInputService keyboardInputService = (KeyboardInputService) target;
                Context applicationContext = keyboardInputService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Intrinsics.checkNotNull(list);
                ArrayList styles = FontStyleGenerator.styles;
                ArrayList newItems = new ArrayList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    newItems.add(new StyleRowItem(applicationContext, (TextStyleItemEntity) it.next()));
                }
                styles.addAll(newItems);
                // With 3 entities, the adapter gets the catalog items and the title is hidden.
                // With an empty list, the title shows the no-style message instead.
                if (FontStyleGenerator.styles.size() > 0) {
                    ListAdapter keyboardAdapter = keyboardInputService.adapter;
                    if (keyboardAdapter == null) {
                        // Each view is a late-initialized property; reaching this before the
                        // service has set it throws instead of continuing with null.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    keyboardAdapter.submitList(StyleCatalog.getItems());
                    View view = keyboardInputService.txtTitle;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                        throw null;
                    }
                    view.setVisibility(View.GONE);
                } else {
                    TextView view2 = keyboardInputService.txtTitle;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                        throw null;
                    }
                    view2.setText(keyboardInputService.getString(R.string.nostylefound));
                    View view3 = keyboardInputService.txtTitle;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                        throw null;
                    }
                    view3.setVisibility(View.VISIBLE);
                }
                View view4 = keyboardInputService.btnLeft;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                    throw null;
                }
                // Runs the left button's click handler as though the user had tapped it, then
                // resets the selection to the first style and redraws every key.
                view4.performClick();
                FontStyleGenerator.selectedIndex = 0;
                KeyboardView keyboardView = keyboardInputService.keyboardView;
                if (keyboardView != null) {
                    keyboardView.invalidateAllKeys();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("keyboardView");
                throw null;
            }
        }
    }
}
