package app.core;

/** Stands in for Compose foundation's RoundedCornerShapeKt under a renamed name; see RoundedShape. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return RoundedShape.of(radius);
    }
}
