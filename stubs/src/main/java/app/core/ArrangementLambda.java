package app.core;

/** Stands in for spacedBy's alignment function (a merged lambda class) under a renamed name; see Alignment. */
public final class ArrangementLambda extends Alignment {
    public ArrangementLambda(int kind) {
        super(kind);
    }
}
