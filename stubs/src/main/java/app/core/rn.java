package app.core;

/** Stands in for Compose UI's MeasurePolicy under a renamed name (a row/column/box policy); LayoutPolicy is the one implementation. */
public interface rn {
}
