/*
 * Coroutine body that reads one stored style by id and applies it to the editor. The letter pairs
 * go into the character adapter, and the symbol list, letter spacing and wrap mode go into the
 * activity; then the preview is rebuilt. The database read runs on the coroutine's thread, while
 * the adapter and view changes are posted to the main thread. The activity's customTextAdapter
 * must be set before this runs.
 */
package app.editstyle;

import android.content.Context;
import android.view.View;

import androidx.room.Room;

import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.edit_style.EditStyleActivity;
import com.google.gson.Gson;

import app.style.database.TextStyleItemEntity;

import app.task.LoadStyleRunnable;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Kotlin coroutine plumbing: create makes a fresh instance for each launch, invoke runs it, and
 * invokeSuspend does the work without suspending.
 */
public final class LoadStyleCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int styleId;
    public final EditStyleActivity activity;

    public LoadStyleCoroutine(EditStyleActivity activity, int styleId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.styleId = styleId;
    }

    /**
     * Copies the captured activity and id into a new instance bound to the given continuation; the
     * scope argument is ignored.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LoadStyleCoroutine(this.activity, this.styleId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadStyleCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // lazily creates the shared database instance
        AppDatabase database = AppDatabase.instance;
        // Double-checked locking: the second read under the lock stops two threads from each
        // building a database.
        if (database == null) {
            synchronized (AppDatabase.lock) {
                database = AppDatabase.instance;
                if (database == null) {
                    database = Room.databaseBuilder(applicationContext, AppDatabase.class, "MyDatabase").build();
                    AppDatabase.instance = database;
                }
            }
        }
        // getStyleById throws for an id with no row; the editor is only opened with stored ids.
        this.activity.currentStyle = database.getStyleDao().getStyleById(styleId);
        TextStyleItemEntity textStyleItemEntity = activity.currentStyle;
        if (textStyleItemEntity != null) {
            CharStyleAdapter charStyleAdapter = activity.customTextAdapter;
            // If the adapter is unset, this throws before any view change is posted.
            if (charStyleAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customTextAdapter");
                throw null;
            }
            // letters holds the JSON of the letter pair list; a null result would fail the check
            // below.
            Object fromJson = new Gson().fromJson(textStyleItemEntity.letters, new CustomTextListToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            ArrayList<Pair<String, String>> arrayList = (ArrayList) fromJson;
            // The views (and the list the adapter shows) are only touched on the main thread.
            activity.runOnUiThread(() -> {
            // Empties the old list before the reference is replaced, so anything still holding the
            // old list sees it empty.
            charStyleAdapter.items.clear();
            charStyleAdapter.items = arrayList;
            charStyleAdapter.notifyDataSetChanged();
            Object fromJson2 = new Gson().fromJson(textStyleItemEntity.symbols, new HistoryListToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
            activity.symbols = (ArrayList) fromJson2;
            // Spacing is applied only when positive; zero or a negative value keeps the activity's
            // current spacing.
            if (textStyleItemEntity.wordsSpace > 0) {
                activity.letterSpacing = textStyleItemEntity.wordsSpace;
                activity.runOnUiThread(new LoadStyleRunnable(13, activity, textStyleItemEntity));
            }
            activity.layoutMode = textStyleItemEntity.wrapType;
            // Checks the radio option that matches the stored mode. Values outside 0 to 2 leave
            // the options as they are, though layoutMode still takes the value.
            switch (textStyleItemEntity.wrapType) {
                case 0:
                    activity.getBinding().firstWrapOption.setChecked(true);
                    break;
                case 1:
                    activity.getBinding().secondWrapOption.setChecked(true);
                    break;
                case 2:
                    activity.getBinding().thirdWrapOption.setChecked(true);
                    break;
            }
            activity.updatePreview();
            // Shown only on this path, where a stored style was found.
            activity.getBinding().deleteButton.setVisibility(View.VISIBLE);
            });
        }
        return Unit.INSTANCE;
    }
}
