package app.core;

/** Stands in for Compose UI's MeasurePolicy under a renamed name, and for foundation's columnMeasurePolicy under the same name. */
public interface ColumnMeasure {
    static LayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
