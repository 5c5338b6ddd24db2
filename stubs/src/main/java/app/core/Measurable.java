package app.core;

/** Stands in for Compose UI's Measurable: a child that measures into a Placeable. */
public interface Measurable extends IntrinsicMeasurable {
    Placeable measure(long constraints);
}
