package app.core;

/** Stands in for the context a formatting rule is matched against. */
public class QueryContext {
}
