package app.core;

/** Stands in for spacedBy's alignment function (a merged lambda class) under a renamed name; see Alignment. */
public final class gd extends Alignment {
    public gd(int kind) {
        super(kind);
    }
}
