package app.core;

/** Stands in for a measuring argument the g82 calls take (beside the density scope); callers only hand it on. */
public interface bi0 {
}
