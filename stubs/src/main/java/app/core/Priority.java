package app.core;

/** Stands in for Compose UI's PointerEventPass as RefreshScope names it (the pass an await is for; PointerPass in SuspendBlock.kt). */
public enum Priority {
    Initial,
    Main,
    Final
}
