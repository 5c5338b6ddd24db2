package app.core;

/** Stands in for Compose foundation's SelectionLayout as the selection-handle helpers read it: the current selectable, which handle moves, and whether the handles crossed. */
public class SelectionSession {
    public Object currentInfo;
    public boolean isStartHandle;
    public BoundsKind crossStatus = BoundsKind.NOT_CROSSED;

    public BoundsKind crossStatus() {
        return crossStatus;
    }
}
