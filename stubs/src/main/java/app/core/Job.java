package app.core;

/**
 * Stands in for kotlinx.coroutines.Job under a renamed name, as an element of the decompiled
 * ElementChain contexts; g is its key.
 */
public interface Job extends ContextElement {
    ContextKey g = new ContextKey();
}
