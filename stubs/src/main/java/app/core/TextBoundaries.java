package app.core;

/** Stands in for Compose foundation's paragraph boundaries of plain text (lines end at '\n'). */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static int boundaryStart(String text, int offset) {
        int at = Math.max(0, Math.min(offset, text.length()));
        return text.lastIndexOf('\n', at - 1) + 1;
    }

    public static int boundaryEnd(String text, int offset) {
        int at = Math.max(0, Math.min(offset, text.length()));
        int end = text.indexOf('\n', at);
        return end < 0 ? text.length() : end;
    }
}
