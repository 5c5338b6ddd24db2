package app.core;

/** Stands in for spacedBy's alignment function (a merged lambda class) under a renamed name; see Alignment. */
public final class ArrangementAlignment extends Alignment {
    public ArrangementAlignment(int kind) {
        super(kind);
    }
}
