package app.core;

/** Stands in for Compose UI's SemanticsPropertiesKt setters as SliderNode calls them: the stand-in host builds no semantics tree, so nothing is recorded. */
public final class PropertyHelpers {
    private PropertyHelpers() {
    }

    public static void setShape(ValueSetter receiver, Shape shape) {
    }
}
