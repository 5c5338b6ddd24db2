/*
 * Keyed chain of context elements that can be folded, combined, reduced by key and queried.
 */
package app.core;

public interface ElementChain {
    Object fold(ComposableFunction2 operation, Object initial);

    ElementChain plus(ElementChain context);

    ElementChain minusKey(ContextKey key);

    ContextElement get(ContextKey key);
}
