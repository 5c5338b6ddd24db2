package app.core;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt under a renamed name: H is throwOnFailure (a coroutine body's first step). */
public final class ue0 {
    private ue0() {
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin's lazy(initializer) under this obfuscated name: a Function0 runs once on first read; any other value is held as it is. */
    public static ta1 B(Object initializer) {
        kotlin.Lazy<Object> lazy = initializer instanceof kotlin.jvm.functions.Function0
                ? kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer)
                : kotlin.LazyKt.lazyOf(initializer);
        return new ta1() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    // The Compose runtime's rememberUpdatedState under this obfuscated name: a remembered state
    // that every pass sets to value (see StateFactory.rememberUpdated).
    public static eu1 D(Object value, Composer composer) {
        StateCell state = StateFactory.rememberUpdated(value, composer);
        return state::getValue;
    }

    // Compose material icons' Icons.Rounded.ChevronRight under this holder.
    public static ImageVector s() {
        return ImageVector.named("Rounded.ChevronRight");
    }
}
