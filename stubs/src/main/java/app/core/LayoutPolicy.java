package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Compose foundation's row, column and box measure policies (RowMeasurePolicy,
 * ColumnMeasurePolicy, BoxMeasurePolicy): what a layout node's measure-policy setter stores.
 * NodeViews shows a row as a horizontal LinearLayout, a column as a vertical one and a box as a
 * FrameLayout, with the arrangement's spacing and the alignment's gravity.
 */
public final class LayoutPolicy implements RowPolicy, ColumnPolicy, RowMeasurePolicy, ColumnMeasurePolicy, ColumnMeasure, ShapeValue, Executor, tk1, rn {
    public static final int ROW = 0;
    public static final int COLUMN = 1;
    public static final int BOX = 2;

    public final int kind;
    public final Object arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(int kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy row(Object arrangement, Object verticalAlignment) {
        return new LayoutPolicy(ROW, arrangement, verticalAlignment, false);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy column(Object arrangement, Object horizontalAlignment) {
        return new LayoutPolicy(COLUMN, arrangement, horizontalAlignment, false);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy box(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BOX, null, alignment, propagateMinConstraints);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy that = (LayoutPolicy) other;
        return kind == that.kind && propagateMinConstraints == that.propagateMinConstraints
                && Intrinsics.areEqual(alignment, that.alignment)
                && SpacedArrangement.modeOf(arrangement) == SpacedArrangement.modeOf(that.arrangement)
                && SpacedArrangement.spacingOf(arrangement) == SpacedArrangement.spacingOf(that.arrangement);
    }

    @Override
    public int hashCode() {
        return kind * 31 + (alignment != null ? alignment.hashCode() : 0);
    }
}
