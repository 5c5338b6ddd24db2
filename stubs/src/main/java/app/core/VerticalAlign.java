package app.core;

/** Stands in for a Compose UI Alignment type under a renamed name; BiasAlignment (kg, jg, lg) is the one implementation. */
public interface VerticalAlign {
}
