package app.core;

/** Stands in for the target argument of an index lookup. */
public interface IndexTarget {
}
