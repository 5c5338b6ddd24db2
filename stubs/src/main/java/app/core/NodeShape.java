package app.core;

/** Stands in for Compose UI graphics' Shape as a ViewNodeHolder's shadow shape. */
public interface NodeShape extends Shape {
}
