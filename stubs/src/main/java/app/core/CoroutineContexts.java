package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.coroutines' EmptyCoroutineContext under a renamed name (INSTANCE), and
 * more generally views a real CoroutineContext as the decompiled ElementChain: both faces hand
 * every call on to the wrapped real context.
 */
public final class CoroutineContexts implements ElementChain, CoroutineContext {
    public static final CoroutineContexts INSTANCE = new CoroutineContexts(EmptyCoroutineContext.INSTANCE);

    public final CoroutineContext context;

    public CoroutineContexts(CoroutineContext context) {
        this.context = context;
    }

    /** The real context behind a chain (a CoroutineContexts or an element that is also real). */
    public static CoroutineContext toContext(Object chain) {
        if (chain == null) {
            return EmptyCoroutineContext.INSTANCE;
        }
        if (chain instanceof CoroutineContexts) {
            return ((CoroutineContexts) chain).context;
        }
        return (CoroutineContext) chain;
    }

    public boolean isEmpty() {
        return context == EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object fold(ComposableFunction2 operation, Object initial) {
        return context.fold(initial, operation);
    }

    @Override
    public ElementChain plus(ElementChain other) {
        return new CoroutineContexts(context.plus(toContext(other)));
    }

    @Override
    public ElementChain minusKey(ContextKey key) {
        return new CoroutineContexts(context.minusKey(key));
    }

    @Override
    public ContextElement get(ContextKey key) {
        Element element = context.get(key);
        return element instanceof ContextElement ? (ContextElement) element : null;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(toContext(other));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineContexts && ((CoroutineContexts) other).context.equals(context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }
}
