package app.core;

/** Stands in for the Compose runtime's ProvidedValue side of a composition local: whether it is dynamic, and its value holder. */
public interface ValueProvider {
    boolean isDynamic();

    ValueHolder getValueHolder();
}
