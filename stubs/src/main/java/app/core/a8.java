package app.core;

/** Stands in for a merged lambda class under an obfuscated name; kinds 26 and 27 are wrapContent's alignment callbacks, carrying their alignment. */
public final class a8 {
    public final int kind;
    public final Object alignment;

    public a8(int kind, Object alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }
}
