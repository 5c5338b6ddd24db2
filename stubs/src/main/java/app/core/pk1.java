package app.core;

/** Stands in for Compose foundation's RoundedCornerShapeKt under an obfuscated name (a = RoundedCornerShape(dp)). */
public final class pk1 {
    private pk1() {
    }

    public static RoundedShape a(float radius) {
        return RoundedShape.of(radius);
    }
}
