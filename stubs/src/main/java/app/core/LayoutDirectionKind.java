package app.core;

/** Stands in for Compose UI's LayoutDirection as the text-layout cache keys on it. */
public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
