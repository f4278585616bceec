/*
 * Wraps a platform MeasurementManager in suspend-style calls that take a Continuation and return
 * either a suspension marker or a result. Every public instance method forwards to a static do*
 * helper that takes the client explicitly. Helpers that reach the manager build a continuation
 * object from the caller's completion and hand the manager a callback wrapping it.
 * doRegisterWebSource works differently: it runs a MeasurementSuspendLambda bound to this client
 * inside a scope object built from the completion and its context.
 */
package app.measurement;

import O2.h_2;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import z5.s_2;

public abstract class MeasurementClient {
    /**
     * Manager used by every registration helper; it is set once in the constructor and is never
     * null afterwards.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(MeasurementManager mMeasurementManager) {
        // Rejects a null manager up front, so the helpers can read the field without their own
        // checks.
        Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
        this.measurementManager = mMeasurementManager;
    }

    public static Object doDeleteRegistrations(MeasurementClient client, DelayedAction delayedAction, Continuation completion) {
        new u5.f_2(1, M2.a_2.n(completion)).u();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    /**
     * Unlike the register helpers, this returns whatever t() yields directly, with no substitution
     * of Unit.
     */
    public static Object doGetMeasurementApiStatus(MeasurementClient client, Continuation completion) {
        u5.f_2 continuation = new u5.f_2(1, M2.a_2.n(completion));
        continuation.u();
        client.measurementManager.getMeasurementApiStatus(new p.a_2(1), new N.e_2(continuation));
        return continuation.t();
    }

    /**
     * Passes uri and inputEvent straight to the manager. A result equal to COROUTINE_SUSPENDED is
     * returned unchanged so the caller suspends; any other result is replaced by Unit.
     */
    public static Object doRegisterSource(MeasurementClient client, Uri uri, InputEvent inputEvent, Continuation completion) {
        u5.f_2 continuation = new u5.f_2(1, M2.a_2.n(completion));
        continuation.u();
        client.measurementManager.registerSource(uri, inputEvent, new p.a_2(1), new N.e_2(continuation));
        Object t = continuation.t();
        if (t == b5.a_2.COROUTINE_SUSPENDED) {
            return t;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the lambda with a null completion, because it receives its real one later through
     * create. It then hands the lambda, together with a scope object made from the caller's
     * completion and context, to h_2.H. A suspended marker is passed back as is; otherwise Unit is
     * returned.
     */
    public static Object doRegisterWebSource(MeasurementClient client, WebSourceRequest webSourceRequest, Continuation completion) {
        MeasurementSuspendLambda block = new MeasurementSuspendLambda(client, null);
        s_2 scopeCoroutine = new s_2(completion, completion.getContext());
        Object H = h_2.H(scopeCoroutine, scopeCoroutine, block);
        if (H == b5.a_2.COROUTINE_SUSPENDED) {
            return H;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as doRegisterSource, but without an input event.
     */
    public static Object doRegisterTrigger(MeasurementClient client, Uri uri, Continuation completion) {
        u5.f_2 continuation = new u5.f_2(1, M2.a_2.n(completion));
        continuation.u();
        client.measurementManager.registerTrigger(uri, new p.a_2(1), new N.e_2(continuation));
        Object t = continuation.t();
        if (t == b5.a_2.COROUTINE_SUSPENDED) {
            return t;
        }
        return Unit.INSTANCE;
    }

    public static Object doRegisterAppToWeb(MeasurementClient client, AppToWebRequest appToWebRequest, Continuation completion) {
        new u5.f_2(1, M2.a_2.n(completion)).u();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    public static Object doRegisterWebTrigger(MeasurementClient client, WebTriggerRequest webTriggerRequest, Continuation completion) {
        new u5.f_2(1, M2.a_2.n(completion)).u();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    /**
     * Each instance method only passes this and its arguments to the matching static helper.
     */
    public Object deleteRegistrations(DelayedAction delayedAction, Continuation completion) {
        return doDeleteRegistrations(this, delayedAction, completion);
    }

    public Object getMeasurementApiStatus(Continuation completion) {
        return doGetMeasurementApiStatus(this, completion);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation completion) {
        return doRegisterSource(this, uri, inputEvent, completion);
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation completion) {
        return doRegisterWebSource(this, webSourceRequest, completion);
    }

    public Object registerTrigger(Uri uri, Continuation completion) {
        return doRegisterTrigger(this, uri, completion);
    }

    public Object registerAppToWeb(AppToWebRequest appToWebRequest, Continuation completion) {
        return doRegisterAppToWeb(this, appToWebRequest, completion);
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation completion) {
        return doRegisterWebTrigger(this, webTriggerRequest, completion);
    }
}
