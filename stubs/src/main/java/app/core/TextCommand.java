package app.core;

/** Stands in for Compose UI text input's CommitTextCommand(text, newCursorPosition): typed text replacing the selection. */
public final class TextCommand {
    public final int newCursorPosition;
    public final String text;

    public TextCommand(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    /** The value with the selection replaced by text; the cursor goes after it (newCursorPosition 1) or before it. */
    public NetworkState applyTo(NetworkState value) {
        String old = value.getText();
        int start = RangeUtils.min(value.selection);
        int end = RangeUtils.max(value.selection);
        int cursor = newCursorPosition > 0 ? start + text.length() : start;
        return new NetworkState(new AnnotatedString(old.substring(0, start) + text + old.substring(end)), RangeUtils.range(cursor, cursor), null);
    }
}
