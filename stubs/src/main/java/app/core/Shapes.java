package app.core;

/** Stands in for Compose foundation's shape constants under a renamed name (DEFAULT is CircleShape, the icon container's). */
public final class Shapes {
    public static final RoundedShape DEFAULT = RoundedShape.CIRCLE;

    private Shapes() {
    }
}
