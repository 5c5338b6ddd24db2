package app.core;

/** Stands in for Compose foundation's columnMeasurePolicy under a renamed name; see LayoutPolicy. */
public final class RootNodeOwner {
    private RootNodeOwner() {
    }

    public static LayoutPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
