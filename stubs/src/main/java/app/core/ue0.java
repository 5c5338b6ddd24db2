package app.core;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt under a renamed name: H is throwOnFailure (a coroutine body's first step). */
public final class ue0 {
    private ue0() {
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The Compose runtime's rememberUpdatedState under this obfuscated name: a remembered state
    // that every pass sets to value (see StateFactory.rememberUpdated).
    public static eu1 D(Object value, Composer composer) {
        StateCell state = StateFactory.rememberUpdated(value, composer);
        return state::getValue;
    }
}
