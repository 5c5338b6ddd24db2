package app.core;

/** Stands in for Compose foundation's SelectionLayout: the selected entry, which handle moves, and whether the handles crossed. */
public class SelectionSnapshot {
    public Object entry;
    public boolean startHandle;
    public CrossStatus crossStatus = CrossStatus.NOT_CROSSED;

    public CrossStatus crossStatus() {
        return crossStatus;
    }
}
