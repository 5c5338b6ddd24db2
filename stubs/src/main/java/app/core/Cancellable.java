package app.core;

/** Stands in for a renamed library interface with a single cancel(); JobHandle attaches children through it. */
public interface Cancellable {
    void cancel();
}
