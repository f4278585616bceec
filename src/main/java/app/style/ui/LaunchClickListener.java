/*
 * Starts a background coroutine when a view is clicked. The context, the selected flag, the style
 * number, the generator adapter and the sheet dialog are handed to a FavoriteToggleJob, which runs
 * on the Default dispatcher.
 */
package app.style.ui;

import android.content.Context;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sheet.StyleSheetDialog;

/** View click listener launching a background job for the chosen style. */
public final class LaunchClickListener implements View.OnClickListener {
    public final Context context;
    public final boolean selected;
    public final int number;
    public final FontStyleGenerator adapter;
    public final StyleSheetDialog alertDialog;

    public LaunchClickListener(Context context, boolean selected, int i, FontStyleGenerator adapter, StyleSheetDialog dialog) {
        this.context = context;
        this.selected = selected;
        this.number = i;
        this.adapter = adapter;
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A fresh scope is built on every click, so nothing here keeps or cancels the job, and
        // repeated clicks start independent jobs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteToggleJob(this.context, this.selected, this.number, this.adapter, this.alertDialog, null));
    }
}
