package app.core;

/** Stands in for Compose foundation's KeyCommand: whether it edits text (consume: refused on a read-only field) and what it does to the prepared selection (an EditState). */
public final class KeyBinding {
    public final boolean consume;
    public final Action command;

    public KeyBinding(boolean consume, Action command) {
        this.consume = consume;
        this.command = command;
    }
}
