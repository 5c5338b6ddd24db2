package app.core;

/** Stands in for Compose UI's LayoutDirection. */
public enum LayoutDir implements LayoutDirectionValue {
    Ltr, Rtl
}
