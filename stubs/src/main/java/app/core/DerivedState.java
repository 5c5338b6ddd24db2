package app.core;

/** Stands in for the Compose runtime's derivedStateOf result type: a State (see ReadableState). */
public interface DerivedState extends ReadableState {
}
