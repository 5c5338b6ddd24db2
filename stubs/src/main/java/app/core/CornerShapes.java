package app.core;

/** Stands in for Compose foundation's RoundedCornerShapeKt under a renamed name; see RoundedShape. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return RoundedShape.of(radius);
    }

    public static RoundedShape roundedPartial(float radius, int defaultsMask) {
        return RoundedShape.of(radius, defaultsMask);
    }
}
