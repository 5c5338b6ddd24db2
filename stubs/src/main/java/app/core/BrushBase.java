package app.core;

/** Stands in for Compose UI graphics' Brush as the base type the background and brush-draw code keep; its first colour is what a view background shows. */
public interface BrushBase extends ColorValue2.BrushColors {
}
