package app.core;

/** Stands in for Compose foundation's columnMeasurePolicy under an obfuscated name (a); see LayoutPolicy. */
public final class sk1 {
    private sk1() {
    }

    public static LayoutPolicy a(Object verticalArrangement, Object horizontalAlignment, kq composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
