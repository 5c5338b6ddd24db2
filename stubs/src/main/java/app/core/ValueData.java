package app.core;

/** Stands in for the value a ValueNodeElement carries into its node; callers only compare and hold it. */
public interface ValueData {
}
