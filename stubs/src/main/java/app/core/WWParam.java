package app.core;

/** Stands in for spacedBy's alignment function (a merged lambda class) under a renamed name; see Alignment. */
public final class WWParam extends Alignment {
    public WWParam(int kind) {
        super(kind);
    }
}
