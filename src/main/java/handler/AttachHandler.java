package handler;

import android.content.Context;

import app.textstyle2.LoadDatabaseCoroutine;
import app.textstyle2.TextStyleFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * What the fancy-styles screen leaves with MainActivity when it attaches (kind 27): the screen and
 * its context, so that the activity can have the screen reload its favourites from the database
 * when the style editor returns.
 */
public final class AttachHandler {
    public final int kind;
    public final Context context;
    public final TextStyleFragment fragment;

    /**
     * kind is only stored; nothing here reads it.
     */
    public AttachHandler(int kind, Context context, TextStyleFragment fragment) {
        this.kind = kind;
        this.context = context;
        this.fragment = fragment;
    }

    /** Reloads the screen's favourites in the background. */
    public final void reload() {
        // Each call makes its own scope on the default dispatcher, so the load runs off the main
        // thread and returns at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDatabaseCoroutine(this.fragment, null));
    }
}
