package app.core;

/** Stands in for a continuation (the code's ValueStore) under a renamed name, as ExecuteContinuation's completion. */
public interface ContinuationFrame extends ValueStore {
}
