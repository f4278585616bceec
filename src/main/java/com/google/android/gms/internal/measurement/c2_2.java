package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

/**
 * R8 static sink: {@code C} = kotlin.ResultKt.throwOnFailure(result).
 */
public final class c2_2 {
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
