package app.core;

/** Stands in for Compose material3's SheetValue: where a bottom sheet rests. */
public enum SheetValue implements SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
