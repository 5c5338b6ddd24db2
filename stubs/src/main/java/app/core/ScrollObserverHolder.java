package app.core;

/** Stands in for Compose UI graphics' Brush under another renamed name: the same brush (see Brush, BrushBase). */
public interface ScrollObserverHolder extends Brush {
}
