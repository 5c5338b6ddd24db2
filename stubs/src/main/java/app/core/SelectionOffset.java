package app.core;

/** Stands in for Compose foundation's Selection.AnchorInfo: text direction at the offset, the offset, and the selectable's id. */
public final class SelectionOffset {
    public final LayoutDir direction;
    public final int offset;
    public final long selectableId;

    public SelectionOffset(LayoutDir direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
