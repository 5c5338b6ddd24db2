package app.core;

/** Stands in for Compose UI's LayoutDirection as a parameter type (Shape.createOutline); LayoutDir is the enum. */
public interface LayoutDirectionValue {
}
