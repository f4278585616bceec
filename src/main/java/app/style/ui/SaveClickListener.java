/*
 * Handles two save buttons, chosen by kind. Kind 0 copies the decoration preview into an edit text
 * and closes a sheet dialog. Any other kind checks a style name and, if it is long enough, gets
 * the shared Room database and starts SaveDialogCoroutine in the background. The target, source
 * and dialog fields are typed loosely and cast per kind, so the constructor arguments must match
 * the kind or onClick throws ClassCastException.
 */
package app.style.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.edit_style.EditStyleActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.editstyle.SaveDialogCoroutine;

import binding.DecorationBinding;
import compat.CompatAlertDialog;
import compat.CompatDialog;
import androidx.room.Room;
import sheet.StyleSheetDialog;
import app.holder.ItemStyleBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Click listener for the save handler (dialog-dismissing / name-persisting variant). */
public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;
    public final CompatDialog dialog;

    public SaveClickListener(Object target, Object source, CompatDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
                DecorationBinding decorationBinding = (DecorationBinding) this.source;
                StyleSheetDialog sheetDialog = (StyleSheetDialog) this.dialog;
                appCompatEditText.setText(decorationBinding.previewText.getText());
                // Puts the cursor after the copied text.
                appCompatEditText.setSelection(appCompatEditText.length());
                sheetDialog.dismiss();
                return;
            default:
                ItemStyleBinding itemStyleBinding = (ItemStyleBinding) this.target;
                EditStyleActivity editStyleActivity = (EditStyleActivity) this.source;
                CompatAlertDialog alertDialog = (CompatAlertDialog) this.dialog;
                int styleIndex = EditStyleActivity.styleIndex;
                // A name shorter than six characters, for example "abc", sets an error on the
                // field and nothing is saved.
                if (String.valueOf(((TextInputEditText) itemStyleBinding.nameInput).getText()).length() < 6) {
                    ((TextInputEditText) itemStyleBinding.nameInput).setError("Name should be 6 to 30 characters");
                } else {
                    AppDatabase appDatabase = AppDatabase.instance;
                    if (appDatabase == null) {
                        // This is double-checked locking. The instance is read again under
                        // AppDatabase.lock, so two threads that both saw null build only one
                        // database, named "MyDatabase", from the activity context.
                        synchronized (AppDatabase.lock) {
                            AppDatabase current = AppDatabase.instance;
                            if (current == null) {
                                AppDatabase created = Room.databaseBuilder(editStyleActivity, AppDatabase.class, "MyDatabase").build();
                                AppDatabase.instance = created;
                                current = created;
                            }
                            appDatabase = current;
                        }
                    }
                    // Saving runs on Dispatchers.Default in a scope built per click, and the
                    // coroutine receives the activity, the dialog, the database and the binding.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDialogCoroutine(editStyleActivity, alertDialog, appDatabase, itemStyleBinding, null));
                }
                return;
        }
    }
}
