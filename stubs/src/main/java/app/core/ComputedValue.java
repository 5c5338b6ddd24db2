package app.core;

/** Stands in for the Compose runtime's computed composition-local value: current() computes it. */
public interface ComputedValue {
    Object current();
}
