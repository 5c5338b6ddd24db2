package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for kotlinx.coroutines' launch and CoroutineContext.Element's default members, in the
 * decompiled forms the code calls; each hands on to the real classes.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** scope.launch(context, block): mask bit 1 means the context was left out; starts DEFAULT. */
    public static Job2 launch(CoroutineScope scope, Object context, Function2 block, int mask) {
        return new Job2(BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : CoroutineContexts.toContext(context), CoroutineStart.DEFAULT, block));
    }

    /** element + context. */
    public static ElementChain plusContext(ContextElement element, ElementChain context) {
        return new CoroutineContexts(element.plus(CoroutineContexts.toContext(context)));
    }

    /** element minus key: the empty context when the key is the element's. */
    public static ElementChain minusKeyOf(ContextElement element, ContextKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? CoroutineContexts.INSTANCE : element;
    }

    /** element[key]: the element itself when the key is its own. */
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }
}
