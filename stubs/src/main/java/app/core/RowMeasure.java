package app.core;

/** Stands in for Compose foundation's rowMeasurePolicy under a renamed name; see LayoutPolicy. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static LayoutPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
