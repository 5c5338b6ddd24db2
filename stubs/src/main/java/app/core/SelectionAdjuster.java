package app.core;

/** Stands in for Compose foundation's SelectionAdjustment: turns a selection layout into a selection. */
public interface SelectionAdjuster {
    SelectionRange adjust(SelectionSnapshot selectionSnapshot);
}
