package app.core;

/** Stands in for the Compose runtime's InvalidationResult: what invalidating a recompose scope led to. */
public enum DispatchResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
