package app.core;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt under a renamed name: H is throwOnFailure (a coroutine body's first step). */
public final class ue0 {
    private ue0() {
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
