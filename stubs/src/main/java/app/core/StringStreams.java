package app.core;

/** Stands in for a merged library class (kind picks the role) that TokenStore makes kinds 0, 1, 2, 5, 6 and 11 of; no code reads a role through it yet. */
public final class StringStreams {
    public final int kind;

    public StringStreams(int kind) {
        this.kind = kind;
    }
}
