/*
 * Coroutine body launched by DialogButtonListener kind 0. For the style currently open in the
 * editor, it runs a style DAO task and then a favorite DAO callable keyed by the style's id, both
 * blocking. It then closes the editor with a success result. If no stored style is loaded it does
 * nothing, and the editor stays open. It reuses the shared database instance and creates it on
 * first use.
 */
package app.editstyle;

import android.content.Context;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.edit_style.EditStyleActivity;

import app.style.database.FavoriteItemDao;
import app.style.database.StyleItemDao;
import app.style.database.StyleItemQueryCallable;
import app.style.database.TextStyleItemEntity;

import app.textstyle2.DatabaseTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SaveTextCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditStyleActivity activity;
    public SaveTextCoroutine(EditStyleActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Fresh instance for each launch; only the activity is carried over.
        return (Continuation) new SaveTextCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveTextCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextStyleItemEntity textStyleItemEntity = this.activity.currentStyle;
        // Null means no stored style was loaded, so there is no record to act on.
        if (textStyleItemEntity != null) {
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // lazily creates the shared database instance
            AppDatabase database = AppDatabase.instance;
            // The second read under the lock keeps two threads from each building a database.
            if (database == null) {
                synchronized (AppDatabase.lock) {
                    database = AppDatabase.instance;
                    if (database == null) {
                        database = Room.databaseBuilder(applicationContext, AppDatabase.class, "MyDatabase").build();
                        AppDatabase.instance = database;
                    }
                }
            }
            StyleItemDao styleDao = database.getStyleDao();
            DatabaseTask databaseTask = new DatabaseTask(3,styleDao,textStyleItemEntity);
            // Runs on this background thread as a writable transaction and completes before the
            // favorites step starts.
            DBUtil.performBlocking(styleDao.__db, false, true, databaseTask);
            FavoriteItemDao favoriteDao = database.getFavoriteDao();
            int i = textStyleItemEntity.id;
            // Receives only the style's id and the value 0, not the entity.
            StyleItemQueryCallable callable = new StyleItemQueryCallable(i, 0);
            DBUtil.performBlocking(favoriteDao.__db,false,true,callable);
            // -1 is RESULT_OK. Finishing here, after both blocking calls return, means the caller
            // gets the result only once the database work is done.
            this.activity.setResult(-1);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
