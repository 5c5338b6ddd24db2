package app.core;

/** Stands in for Compose UI text's TextLayoutResult as the text-input callbacks and selection helpers pass it. */
public class RouteSet {
}
