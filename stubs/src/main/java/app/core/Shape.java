package app.core;

/** Stands in for Compose UI graphics' Shape; NodeViews reads a RoundedShape's corners as the view background's radius. */
public interface Shape {
}
