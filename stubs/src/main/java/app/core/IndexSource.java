package app.core;

/** Stands in for the source argument of an index lookup, which the lookup only reads through its own code. */
public interface IndexSource {
}
