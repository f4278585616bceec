/*
 * Opens the style editor from a sheet dialog. A click builds an intent for EditStyleActivity that
 * carries the custom style id, starts it through the given result launcher, and then closes the
 * sheet.
 */
package app.style.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

import sheet.StyleSheetDialog;

/** Click listener for the edit style handler. */
public final class EditStyleClickListener implements View.OnClickListener {
    public final Context context;
    public final int customId;
    public final ActivityResultLauncher<Intent> listener;
    public final StyleSheetDialog dialog;

    public EditStyleClickListener(Context context, int i, ActivityResultLauncher<Intent> launcher, StyleSheetDialog dialog) {
        this.context = context;
        this.customId = i;
        this.listener = launcher;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.context, EditStyleActivity.class);
        // The id travels under the "custom_id" extra key, so whatever reads it must use the same
        // key.
        intent.putExtra("custom_id", this.customId);
        ActivityResultLauncher<Intent> launcher = this.listener;
        // A null launcher skips the start, but the sheet is still dismissed below either way.
        if (launcher != null) {
            launcher.launch(intent);
        }
        this.dialog.dismiss();
    }
}
