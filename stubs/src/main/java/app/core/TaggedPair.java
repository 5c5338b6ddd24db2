package app.core;

/** Stands in for an R8-merged two-field holder picked by kind; kind 24 is an edit-history node (first: the older node, second: its TextFieldValue). */
public final class TaggedPair {
    public final int kind;
    public Object first;
    public Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
