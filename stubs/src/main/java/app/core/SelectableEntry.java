package app.core;

/** Stands in for Compose foundation's SelectableInfo: one selectable text's layout, selected offsets and anchors. */
public class SelectableEntry {
    public Object layout;
    public int startOffset;
    public int endOffset;

    /** The selection anchor at offset (upstream's AnchorInfo): here the offset itself. */
    public Object anchorAt(int offset) {
        return offset;
    }
}
