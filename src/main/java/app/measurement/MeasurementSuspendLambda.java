/*
 * Suspend lambda with two parameters that carries a MeasurementClient and gets its coroutine scope
 * through create. create builds a fresh instance for the same client, tied to the given
 * completion, and stores the scope value on it. invoke casts its first argument to CoroutineScope,
 * creates such an instance and runs invokeSuspend. invokeSuspend checks the incoming result for
 * failure before reading the scope.
 */
package app.measurement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MeasurementSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it. It stays null on an instance built directly by
     * the constructor.
     */
    public Object scope;
    public final MeasurementClient client;

    public MeasurementSuspendLambda(MeasurementClient measurementClient, Continuation completion) {
        super(2, completion);
        client = measurementClient;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MeasurementSuspendLambda measurementSuspendLambda = new MeasurementSuspendLambda(this.client, completion);
        measurementSuspendLambda.scope = value;
        return measurementSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((MeasurementSuspendLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        throw null;
    }
}
