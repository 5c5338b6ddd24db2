package app.core;

/** Stands in for the scope a RefreshController is built with (its gesture owner); callers only hand it on. */
public interface v11 {
}
