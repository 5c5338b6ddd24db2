package app.core;

/** Stands in for Compose foundation's columnMeasurePolicy under a renamed name; see LayoutPolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy rememberMeasure(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static LayoutPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
