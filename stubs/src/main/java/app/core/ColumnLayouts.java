package app.core;

/** Stands in for Compose foundation's columnMeasurePolicy under a renamed name; see LayoutPolicy. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /**
     * The composer and changed arguments are ignored, whereas Compose's columnMeasurePolicy uses
     * them to remember the policy.
     */
    public static LayoutPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static LayoutPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static LayoutPolicy policyFor(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
