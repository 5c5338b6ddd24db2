package app.core;

/** Stands in for a pointer-input state SuspendContinuation2 keeps across suspension; nothing is called on it. */
public interface xh1 {
}
