package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * kotlinx CoroutineScope(context) and launch$default under descriptive names, parameters as in
 * u5.w_2. The scope is a TaskScope, the type LoadTextStylesTask casts its receiver to.
 */
public final class TaskLauncher {
    public static TaskScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context)::getCoroutineContext;
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return u5.w_2.l(scope, context, block, mask);
    }
}
