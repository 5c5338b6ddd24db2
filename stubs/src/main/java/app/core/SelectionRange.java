package app.core;

/** Stands in for Compose foundation's Selection: its start and end anchors and whether the handles crossed. */
public class SelectionRange {
    public final Object start;
    public final Object end;
    public final boolean handlesCrossed;

    public SelectionRange(Object start, Object end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** Compose UI text's TextRange as a semantics value (a packed range, see RangeUtils). */
    public SelectionRange(long range) {
        this(Integer.valueOf(RangeUtils.start(range)), Integer.valueOf(RangeUtils.end(range)), false);
    }

    public static boolean isCollapsed(long range) {
        return RangeUtils.isCollapsed(range);
    }
}
