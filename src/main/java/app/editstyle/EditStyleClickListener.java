/*
 * Routes the editor screen's button clicks to one action, chosen by the action code given at
 * construction. Most actions edit the activity's symbols list or its bound views and then call
 * updatePreview, so the preview shows each change. Other actions open a decoration picker dialog,
 * the save dialog, or a confirmation dialog whose positive button hands off to
 * DialogButtonListener kind 0. Codes 8 and 10, and any code not listed, only refresh the preview.
 */
package app.editstyle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.DecorationAdapter;

import app.holder.ItemStyleBinding;

import app.util.ViewUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class EditStyleClickListener implements View.OnClickListener {
    public final EditStyleActivity activity;
    /**
     * Fixed for the life of the listener; the switch below maps each code to its action.
     */
    public final int action;

    public EditStyleClickListener(EditStyleActivity activity, int action) {
        this.action=action;
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Inflates the decoration picker layout without a parent, and fails fast if its
                // RecyclerView child is absent.
                View dialogView = activity.getLayoutInflater().inflate(2131492940, null, false);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(dialogView, 2131296781);
                if (recyclerView != null) {
                    LinearLayout layout = (LinearLayout) dialogView;
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(layout);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The adapter gets the application context, while the binding object also
                    // receives the activity and this dialog.
                    recyclerView.setAdapter(new DecorationAdapter(applicationContext, new ItemStyleBinding(29, activity,dialog)));
                    recyclerView.setHasFixedSize(true);
                    dialog.show();
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(2131296781)));
            case 1:
                activity.showSaveStyleDialog();
                return;
            case 2:
                // Removes only the newest symbol, like an undo. On an empty list the click does
                // nothing, not even a preview refresh.
                if (activity.symbols.size()>0)
                {
                    activity.symbols.remove(activity.symbols.size()-1);
                    activity.updatePreview();;

                }
                return;
            case 3:
                // Flips between VISIBLE and GONE, so a hidden panel takes no layout space.
                activity.getBinding().optionsLayout.setVisibility(activity.getBinding().optionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // Reads the visibility after the toggle, so the icon matches the new state.
                activity.getBinding().toggleOptionsButton.setIcon(activity.getApplicationContext().getDrawable(activity.getBinding().optionsLayout.getVisibility() == View.VISIBLE ? 2131165365 : 2131165371));
                return;
            case 4:
                ViewUtils.setKeyboardVisible(activity, activity.getBinding().inputText,true);
                return;
            case 5:
                // Codes 5, 6 and 7 differ only in the first pair value, 0, 1 or 2, which tags how
                // the typed text is added. For example, code 6 with input ab adds (1, ab).
                activity.getBinding().symbolPicker.clearChecked();
                // Empty input adds nothing, but the preview still refreshes and the field is still
                // cleared.
                if (String.valueOf(activity.getBinding().inputText.getText()).length() > 0) {
                    activity.symbols.add(new Pair<>(0,String.valueOf(activity.getBinding().inputText.getText())));
                }
                activity.updatePreview();
                activity.getBinding().inputText.setText("");
                return;
            case 6:
                activity.getBinding().symbolPicker.clearChecked();
                if (String.valueOf(activity.getBinding().inputText.getText()).length() > 0) {
                    activity.symbols.add(new Pair<>(1,String.valueOf(activity.getBinding().inputText.getText())));
                }
                activity.updatePreview();
                activity.getBinding().inputText.setText("");
                return;
            case 7:
                activity.getBinding().symbolPicker.clearChecked();
                if (String.valueOf(activity.getBinding().inputText.getText()).length() > 0) {
                    activity.symbols.add(new Pair<>(2,String.valueOf(activity.getBinding().inputText.getText())));
                }
                activity.updatePreview();
                activity.getBinding().inputText.setText("");
                return;
            case 8:
                activity.updatePreview();
                return;
            case 9:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                materialAlertDialogBuilder.setTitle((CharSequence) activity.getString(2131886186));
                materialAlertDialogBuilder.setMessage((CharSequence) activity.getString(2131886187));
                // Confirming starts the stored-style coroutine through DialogButtonListener kind
                // 0. The null negative listener just lets that button close the dialog.
                materialAlertDialogBuilder.setPositiveButton((CharSequence) activity.getString(2131886185), (DialogInterface.OnClickListener) new DialogButtonListener(0,activity));
                materialAlertDialogBuilder.setNegativeButton((CharSequence) activity.getString(2131886155), null);
                materialAlertDialogBuilder.create().show();
                return;
            case 10:
                activity.updatePreview();
                return;
            default:
                activity.updatePreview();
                return;
        }

    }
}
