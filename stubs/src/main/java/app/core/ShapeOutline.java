package app.core;

/** Stands in for Compose UI graphics' Outline: what a Shape makes for a size (see RectOutline). */
public interface ShapeOutline {
}
