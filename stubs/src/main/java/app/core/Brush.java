package app.core;

/** Stands in for Compose UI graphics' Brush as DrawBrushAction receives it (see BrushBase). */
public interface Brush extends BrushBase {
}
