package app.core;

/** Stands in for Compose UI's graphics Canvas, which the draw context only stores. */
public interface DrawCanvas {
}
