package app.core;

/** Stands in for a pointer-input helper SuspendContinuation2 keeps across suspension; nothing is called on it. */
public interface n7 {
}
