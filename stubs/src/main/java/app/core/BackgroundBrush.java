package app.core;

/** Stands in for Compose UI graphics' Brush as BackgroundElement receives it (see BrushBase). */
public interface BackgroundBrush extends BrushBase {
}
