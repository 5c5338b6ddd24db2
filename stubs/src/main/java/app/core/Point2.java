package app.core;

/** Stands in for Compose foundation's SelectableInfo: one selectable text's layout and raw start, end and previous handle offsets. */
public class Point2 {
    public long selectableId;
    public int rawStartOffset;
    public int rawEndOffset;
    public int rawPreviousOffset = -1;
    public Object textLayout;

    public SelectionOffset anchorFor(int offset) {
        return new SelectionOffset(((Layout) textLayout).getBidiRunDirection(offset), offset, selectableId);
    }
}
