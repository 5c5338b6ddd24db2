package app.core;

/** Stands in for Compose foundation's CrossStatus: whether a text selection's handles crossed. */
public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
