/*
 * One dialog button handler whose behaviour depends on kind, with target cast to the type that
 * kind expects. Kind 0 starts the stored-style coroutine and closes the dialog. Kind 1 closes the
 * editor with a success result. Any other kind sets a boolean preference to true from the settings
 * screen.
 */
package app.editstyle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;
import com.tordevik.stylishtext.setting.SettingsActivity;

import app.style.ui.StyleRepository;

import app.prefs.PrefEntry;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    /**
     * Kinds 0 and 1 need an EditStyleActivity target, and other values need a
     * SettingsActivity.SettingsFragment; a target of the wrong type makes the cast throw.
     */
    public final int kind;


    public DialogButtonListener(int kind,Object target) {
        this.target=target;
        this.kind=kind;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind)
        {
            case 0:
                // runs the stored style removal in a new coroutine scope
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTextCoroutine((EditStyleActivity) target, null));
                // The dialog closes at once without waiting for the coroutine, which finishes the
                // activity itself.
                dialog.dismiss();

                break;
            case 1:
                Activity activity = (EditStyleActivity) target;
                dialog.dismiss();
                // -1 is Activity.RESULT_OK, which tells the caller the editor ended normally.
                activity.setResult(-1);
                activity.finish();
                break;
            default:
                PrefEntry storeEntry = StyleRepository.getPreferenceEntry(((SettingsActivity.SettingsFragment) target).requireContext());

                ((SharedPreferences) storeEntry.prefs).edit().putBoolean((String) storeEntry.key, true).apply();
                dialog.dismiss();
        }

    }
}
