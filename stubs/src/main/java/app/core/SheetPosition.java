package app.core;

/** Stands in for Compose material3's SheetValue under a second name: the same three values (SheetValue implements it). */
public interface SheetPosition {
    SheetPosition Hidden = SheetValue.Hidden;
    SheetPosition Expanded = SheetValue.Expanded;
    SheetPosition PartiallyExpanded = SheetValue.PartiallyExpanded;
}
