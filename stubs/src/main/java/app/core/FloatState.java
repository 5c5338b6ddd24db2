package app.core;

/** Stands in for Compose runtime's FloatState as a function value read through get() (a Kotlin property reference). */
public interface FloatState extends StateKey {
    Object get();
}
