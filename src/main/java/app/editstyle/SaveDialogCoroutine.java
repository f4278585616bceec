/*
 * Coroutine body that saves the editor's current style under the name typed in the save dialog,
 * then closes the dialog and the editor with a success result. It serialises the symbol list with
 * Gson, takes the letters JSON from the activity, and writes one TextStyleItemEntity through the
 * style DAO. An editor that loaded a style keeps that style's id. Otherwise the entity gets id 0
 * and a different write mode.
 */
package app.editstyle;

import androidx.room.util.DBUtil;

import com.tordevik.stylishtext.database.AppDatabase;
import com.tordevik.stylishtext.edit_style.EditStyleActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import app.style.database.DaoBatchWriteCallable;
import app.style.database.StyleItemDao;
import app.style.database.TextStyleItemEntity;

import app.dialog.SaveDialog;

import app.holder.ItemStyleBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDialogCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditStyleActivity activity;
    public final SaveDialog dialog;
    public final AppDatabase database;
    public final ItemStyleBinding dialogHolder;
    /**
     * The scope passed to create, held only by this instance.
     */
    public Object scope;

    public SaveDialogCoroutine(EditStyleActivity activity, SaveDialog dialog, AppDatabase database, ItemStyleBinding dialogHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.dialog = dialog;
        this.database = database;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that carries the same captured objects plus the scope.
        SaveDialogCoroutine downloadContent = new SaveDialogCoroutine(this.activity, this.dialog, this.database, this.dialogHolder, continuation);
        downloadContent.scope = obj;
        return (Continuation) downloadContent;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveDialogCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read here on the coroutine's thread. The name may be empty, since nothing checks it.
        TextInputEditText editText = (TextInputEditText) dialogHolder.nameInput;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TextStyleItemEntity textStyleItemEntity = this.activity.currentStyle;
        // currentStyle is set when a stored style was loaded, so non-null means an existing style
        // is being edited.
        if (textStyleItemEntity != null) {
            StyleItemDao styleDao = this.database.getStyleDao();
            int id = textStyleItemEntity.id;
            String valueOf = String.valueOf(editText.getText());
            String v = EditStyleActivity.getLettersJson(this.activity);
            String fromJson = new Gson().toJson(this.activity.symbols);
            Intrinsics.checkNotNullExpressionValue(fromJson, "toJson(...)");
            TextStyleItemEntity[] entities = new TextStyleItemEntity[]{new TextStyleItemEntity(id, valueOf, v, fromJson, this.activity.letterSpacing, -1, this.activity.layoutMode)};
            // Runs the write blocking on this thread as a writable transaction. Mode 1 is passed
            // for an existing style, and 0 in the branch below.
            DBUtil.performBlocking(styleDao.__db, false, true, new DaoBatchWriteCallable(styleDao, entities, 1));
        } else {
            StyleItemDao styleDao2 = this.database.getStyleDao();
            String valueOf2 = String.valueOf(editText.getText());
            String v2 = EditStyleActivity.getLettersJson(this.activity);
            String fromJson2 = new Gson().toJson(this.activity.symbols);
            Intrinsics.checkNotNullExpressionValue(fromJson2, "toJson(...)");
            // Same fields as above, but with id 0 rather than a stored id.
            TextStyleItemEntity[] entities2 = new TextStyleItemEntity[]{new TextStyleItemEntity(0, valueOf2, v2, fromJson2, this.activity.letterSpacing, -1, this.activity.layoutMode)};
            DBUtil.performBlocking(styleDao2.__db, false, true, new DaoBatchWriteCallable(styleDao2, entities2, 0));
        }
        this.dialog.dismiss();
        // The editor finishes only after the write returns, so the caller's RESULT_OK follows a
        // completed save.
        this.activity.setResult(-1);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
