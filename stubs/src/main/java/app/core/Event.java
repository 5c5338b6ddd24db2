package app.core;

/** Stands in for a renamed library interface that a ChangeListener is given; the code calls no members on it. */
public interface Event {
}
