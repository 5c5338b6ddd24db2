package app.core;

/** Stands in for Compose foundation's rowMeasurePolicy under a renamed name; see LayoutPolicy. */
public final class RowColumnMeasure {
    private RowColumnMeasure() {
    }

    public static LayoutPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
