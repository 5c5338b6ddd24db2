package app.core;

/** Stands in for a renamed library listener interface that a ListDiffer is given; the code calls no members on it. */
public interface ListenerType {
}
