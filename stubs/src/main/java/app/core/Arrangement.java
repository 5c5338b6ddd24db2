package app.core;

/** Stands in for Compose foundation's Arrangement (Horizontal/Vertical) as the row/column measure helpers take it. */
public interface Arrangement {
}
