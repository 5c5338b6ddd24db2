package app.core;

/** Stands in for the argument type of a merged predicate lambda that accepts every value. */
public final class EventValue {
}
