package app.core;

/** Stands in for an alignment a content box is given (see Alignment), under a renamed name. */
public class FixedAlignment extends Alignment {
    public FixedAlignment(int kind) {
        super(kind);
    }
}
