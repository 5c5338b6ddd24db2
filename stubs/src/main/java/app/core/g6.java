package app.core;

/** Stands in for a merged library class (kind picks the role) that AppHelper makes kinds 1 and 2 of (CURVE_1, CURVE_2); no code reads a role through it yet. */
public final class g6 {
    public final int kind;

    public g6(int kind) {
        this.kind = kind;
    }
}
