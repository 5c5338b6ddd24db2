package app.core;

/**
 * Stands in for the text-field node's IME, click, long-click, copy, cut and paste accessibility
 * actions (by kind). The stand-in host builds no accessibility tree, so nothing invokes them;
 * they only keep their target.
 */
public final class EditorCommand {
    public final Object target;
    public final int kind;

    public EditorCommand(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
