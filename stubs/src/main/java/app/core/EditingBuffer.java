package app.core;

/** Stands in for Compose UI text's EditingBuffer: text plus selection that edit commands change. */
public class EditingBuffer {
    public final GapBuffer text;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(String text, long selection) {
        this.text = new GapBuffer(text);
        this.selectionStart = RangeUtils.min(selection);
        this.selectionEnd = RangeUtils.max(selection);
    }

    /** Removes [start, end) and moves the selection with the text around it. */
    public void delete(int start, int end) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.replace(min, max, "");
        selectionStart = shiftAfterDelete(selectionStart, min, max);
        selectionEnd = shiftAfterDelete(selectionEnd, min, max);
    }

    private static int shiftAfterDelete(int offset, int start, int end) {
        if (offset <= start) {
            return offset;
        }
        return offset >= end ? offset - (end - start) : start;
    }

    /** Replaces [start, end) with replacement; the cursor lands after it. */
    public void replace(int start, int end, String replacement) {
        int min = Math.min(start, end);
        text.replace(min, Math.max(start, end), replacement);
        selectionStart = min + replacement.length();
        selectionEnd = selectionStart;
    }

    public void setCursor(int offset) {
        int cursor = Math.max(0, Math.min(offset, text.length()));
        selectionStart = cursor;
        selectionEnd = cursor;
    }

    public long selection() {
        return RangeUtils.range(selectionStart, selectionEnd);
    }
}
