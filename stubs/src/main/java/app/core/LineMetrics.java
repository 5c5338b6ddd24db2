package app.core;

/** Stands in for Compose UI text's MultiParagraph line queries, for text laid out as one line (the stand-in host does not break lines). */
public final class LineMetrics {
    public final int lineCount = 1;
    public final int textLength;

    public LineMetrics(int textLength) {
        this.textLength = textLength;
    }

    public int lineForOffset(int offset) {
        return 0;
    }

    public int lineStart(int line) {
        return 0;
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return textLength;
    }
}
