package app.core;

/** Stands in for Compose foundation's CornerBasedShape under a renamed name. */
public interface CornerShape extends Shape {
}
