package app.core;

/**
 * Stands in for Compose UI text's TextLayoutResult as the text-input callbacks and selection
 * helpers pass it: its input, paragraphs and size, with the line and word queries for text laid
 * out as one line (the stand-in host lays text out in TextViews).
 */
public class RouteSet {
    public final MarginHolder input;
    public final RouteRange multiParagraph;
    public final long size;
    public final LineMetrics lines;

    public RouteSet() {
        this(null, null, 0L);
    }

    public RouteSet(MarginHolder input, RouteRange multiParagraph, long size) {
        this.input = input;
        this.multiParagraph = multiParagraph;
        this.size = size;
        this.lines = new LineMetrics(text().length());
    }

    private String text() {
        return input != null && input.text != null ? input.text.text : "";
    }

    public int lineStart(int line) {
        return lines.lineStart(line);
    }

    /** getWordBoundary(offset): the word around the offset as a packed TextRange. */
    public long boundaryAt(int offset) {
        String text = text();
        int at = Math.max(0, Math.min(offset, text.length()));
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int start = at == 0 || words.isBoundary(at) ? at : words.preceding(at);
        int end = at == text.length() ? at : words.following(at);
        return RangeUtils.range(start, end);
    }
}
