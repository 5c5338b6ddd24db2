package app.core;

/** Stands in for Compose UI's MeasureResult (the size and placement a measure pass returns). */
public interface LayoutResult {
}
