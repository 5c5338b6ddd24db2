package app.core;

/** Stands in for Compose foundation's rowMeasurePolicy under an obfuscated name (a); see LayoutPolicy. */
public final class pn {
    private pn() {
    }

    public static LayoutPolicy a(Object horizontalArrangement, Object verticalAlignment, kq composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
