package app.core;

/** Stands in for Compose UI text's TextRange.collapsed under the name the text-field semantics element calls it by. */
public final class TextRanges {
    private TextRanges() {
    }

    /** TextRange.Zero's packed start (0). */
    public static final int empty = 0;

    public static boolean isTextLayoutReady(long range) {
        return RangeUtils.isCollapsed(range);
    }
}
