package app.core;

/** Stands in for Compose UI graphics' Brush as SliderNode keeps it (see BrushBase). */
public interface FillPaint extends BrushBase {
}
