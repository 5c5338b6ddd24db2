package app.core;

/** Stands in for Compose UI graphics' DrawStyle (Fill/Stroke) under a renamed name, as DrawBrushAction passes it on. */
public interface Painter {
}
