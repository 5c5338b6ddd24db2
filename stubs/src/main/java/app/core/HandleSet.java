package app.core;

/** Stands in for Compose foundation's Selection: start and end anchors and whether the handles crossed. */
public final class HandleSet {
    public final SelectionOffset start;
    public final SelectionOffset end;
    public final boolean handlesCrossed;

    public HandleSet(SelectionOffset start, SelectionOffset end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
