package app.core;

/** Stands in for the Compose runtime's source-information entry (composition tooling): a position in a group. */
public final class SourceEntry {
    public final int index;
    public final Object group;
    public final Object child;

    public SourceEntry(int index, Object group, Object child) {
        this.index = index;
        this.group = group;
        this.child = child;
    }
}
