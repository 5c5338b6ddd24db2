package app.core;

/** Stands in for Compose foundation's CrossStatus as the selection-handle helpers read it (see CrossStatus). */
public enum BoundsKind {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
