package app.core;

/** Stands in for the Compose runtime's State: a value read in composition (MutableBoolean, DerivedState and the mutable names extend it). */
public interface ReadableState {
    Object getValue();
}
