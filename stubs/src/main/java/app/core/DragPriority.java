package app.core;

/** Stands in for Compose foundation's MutatePriority as an anchored drag names it. */
public enum DragPriority {
    Default
}
