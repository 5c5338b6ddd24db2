package app.core;

/** Stands in for the Compose runtime's derivedStateOf result under a second name (see DerivedState): a State. */
public interface DerivedValue extends ReadableState {
}
