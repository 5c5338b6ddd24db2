package app.core;

/** Stands in for a Compose UI semantics setter type that callers only hand on. */
public interface kp1 {
}
