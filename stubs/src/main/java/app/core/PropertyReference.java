package app.core;

/** Stands in for a Kotlin property reference R8 kept for a delegated semantics property; callers only read it from the array. */
public final class PropertyReference {
}
