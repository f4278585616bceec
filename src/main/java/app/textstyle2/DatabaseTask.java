/*
 * Single Function1 callback whose action code picks one of four jobs. Action 0 takes the loaded
 * custom style entities, rebuilds the styles of the fragment's generator, and refreshes the list
 * and empty view when the custom tab is selected. Actions 1 and 2 delete one favorite or insert an
 * array of favorites through FavoriteItemDao adapters, using the SQLiteConnection passed to
 * invoke. Any other action deletes one text style through StyleItemDao. target and argument are
 * cast according to the action, so constructor values of the wrong type fail with
 * ClassCastException when invoked.
 */
package app.textstyle2;

import android.content.Context;
import android.view.View;

import androidx.sqlite.SQLiteConnection;

import app.databinding.TextStyleBinding;
import app.style.database.FavoriteItemDao;
import app.style.database.FavoriteItemEntity;
import app.style.database.StyleItemDao;
import app.style.database.TextStyleItemEntity;
import app.style.ui.FontStyleGenerator;
import app.style.ui.StyleRowItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseTask implements Function1<Object, Object> {
    /**
     * 0, 1 and 2 each select their own branch; every other value, negatives included, falls
     * through to the style deletion.
     */
    public final int action;
    /**
     * TextStyleFragment for action 0; otherwise the DAO whose adapter does the write.
     */
    public final Object target;
    /**
     * Context for action 0; the entity or entity array to write for the others.
     */
    public final Object argument;

    public DatabaseTask(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                TextStyleFragment textStyleFragment = (TextStyleFragment) this.target;
                Context context = (Context) this.argument;
                List<TextStyleItemEntity> list = (List) obj;
                FontStyleGenerator fontStyleGenerator = textStyleFragment.styleGenerator;
                // Without a generator the list is left alone and Unit is returned.
                if (fontStyleGenerator != null) {
                    fontStyleGenerator.styles.clear();
                    Intrinsics.checkNotNull(list);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Each entity becomes one StyleRowItem built with the given context, and the
                    // new list then replaces styles outright.
                    ArrayList rowItems = new ArrayList();
                    for (TextStyleItemEntity textStyleItemEntity : list) {
                        rowItems.add(new StyleRowItem(context, textStyleItemEntity));
                    }
                    fontStyleGenerator.styles = rowItems;
                    // Only the custom styles tab lists these rows; the other tabs keep their lists.
                    if (textStyleFragment.selectedPosition != 2) {
                        return Unit.INSTANCE;
                    }
                    TextStyleBinding textStyleBinding = textStyleFragment.binding;
                    if (textStyleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str = String.valueOf(textStyleBinding.inputText.getText());
                    // An empty field falls back to "Fancy Text", so each custom style is previewed
                    // on that sample instead of showing blank rows.
                    if (str.length() == 0) {
                        str = "Fancy Text";
                    }
                    StyleAdapter styleAdapter = textStyleFragment.textStyleAdapter;
                    if (styleAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                    // The selected position, 2 here, becomes the adapter mode, so rows show the
                    // more button and hide the remove button.
                    styleAdapter.updateItems(textStyleFragment.selectedPosition, fontStyleGenerator.convertAll(str));
                    StyleAdapter styleAdapter2 = textStyleFragment.textStyleAdapter;
                    if (styleAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textStyleAdapter");
                        throw null;
                    }
                    // An empty adapter shows the empty view with this tab's own title and message;
                    // otherwise the empty view is hidden.
                    if (styleAdapter2.items.size() == 0) {
                        TextStyleBinding textStyleBinding2 = textStyleFragment.binding;
                        if (textStyleBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding2.emptyView.setVisibility(View.VISIBLE);
                        TextStyleBinding textStyleBinding3 = textStyleFragment.binding;
                        if (textStyleBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding3.emptyTitle.setText(textStyleFragment.requireContext().getString(2131886334));
                        TextStyleBinding textStyleBinding4 = textStyleFragment.binding;
                        if (textStyleBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding4.emptyMessage.setText(textStyleFragment.requireContext().getString(2131886401));
                    } else {
                        TextStyleBinding textStyleBinding5 = textStyleFragment.binding;
                        if (textStyleBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textStyleBinding5.emptyView.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FavoriteItemEntity favoriteItemEntity = (FavoriteItemEntity) this.argument;
                FavoriteItemDao favoriteItemDao = (FavoriteItemDao) this.target;
                // The connection arrives as obj; a null one fails here under the name _connection
                // before any write.
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                favoriteItemDao.__deleteAdapterOfFavoriteItemEntity.handle((SQLiteConnection) obj, favoriteItemEntity);
                break;
            case 2:
                FavoriteItemEntity[] favoriteItemEntityArr = (FavoriteItemEntity[]) this.argument;
                FavoriteItemDao favoriteItemDao2 = (FavoriteItemDao) this.target;
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                // The whole array goes to the insert adapter in one call.
                favoriteItemDao2.__insertAdapterOfFavoriteItemEntity.insert((SQLiteConnection) obj, favoriteItemEntityArr);
                break;
            default:
                TextStyleItemEntity textStyleItemEntity = (TextStyleItemEntity) this.argument;
                StyleItemDao styleItemDao = (StyleItemDao) this.target;
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                // Deletes the given style entity on the same connection.
                styleItemDao.__deleteAdapterOfTextStyleItemEntity.handle((SQLiteConnection) obj, textStyleItemEntity);
                break;
        }
        return Unit.INSTANCE;
    }
}
