package app.core;

/** Stands in for a merged node lambda (by kind) that captures its node; kind 6 is a pointer-input handler, only handed to lw1. */
public final class SelfLambda {
    public final int kind;
    public final Object node;

    public SelfLambda(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }
}
