package app.core;

/** Stands in for Compose animation's AnimationSpec as vectorize(converter), under the name the snap spec implements. */
public interface ShapeFactory {
    VectorAnimation createShape(ValueConverter converter);
}
