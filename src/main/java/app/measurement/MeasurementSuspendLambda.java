package app.measurement;

import c5.h_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u5.v_2;

/**
 * Suspend block run by registerWebSource; create binds a fresh copy to a scope, invoke runs it,
 * and invokeSuspend does the body.
 */
public final class MeasurementSuspendLambda extends h_2 implements Function2<Object, Object, Object> {
    public Object scope;
    public final MeasurementClient client;

    public MeasurementSuspendLambda(MeasurementClient measurementClient, a5.d_2 completion) {
        super(2, completion);
        client = measurementClient;
    }

    @Override
    public final a5.d_2 c(a5.d_2 completion, Object value) {
        // Each call gets its own instance so the stored scope is never shared between runs.
        MeasurementSuspendLambda measurementSuspendLambda = new MeasurementSuspendLambda(this.client, completion);
        measurementSuspendLambda.scope = value;
        return measurementSuspendLambda;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        v_2 coroutineScope = (v_2) obj;
        ((MeasurementSuspendLambda) c((a5.d_2) obj2, coroutineScope)).n(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object n(Object result) {
        // Rethrows the result if it carries a failure before the body runs.
        ResultKt.throwOnFailure(result);
        v_2 coroutineScope = (v_2) this.scope;
        throw null;
    }
}
