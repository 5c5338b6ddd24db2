package app.core;

/** Stands in for Compose foundation's columnMeasurePolicy under a renamed name; see LayoutPolicy. */
public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static LayoutPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
