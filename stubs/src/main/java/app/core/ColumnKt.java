package app.core;

/** Stands in for Compose foundation's ColumnKt (columnMeasurePolicy); see LayoutPolicy. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
