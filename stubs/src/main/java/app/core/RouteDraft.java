package app.core;

/**
 * Stands in for Compose foundation's ParagraphLayoutCache as the text substitution reads and
 * updates it: text, style, font resolver, overflow, soft wrap, max and min lines, density, the
 * last layout's pieces and its dirty bits. The stand-in host lays text out in TextViews, so it
 * never lays out here: the pieces stay null and refresh only marks it stale.
 */
public final class RouteDraft {
    public String label;
    public TextStyle textStyle;
    public Direction direction;
    public int size;
    public boolean flag;
    public int offset;
    public int height;
    public Overlay overlay;
    public Anchor anchor;
    public Object spanA;
    public Object spanB;
    public long mask;
    public long limit;
    public long dirtyBits;

    public RouteDraft(String label, TextStyle textStyle, Direction direction, int size, boolean flag, int offset, int height) {
        this.label = label;
        this.textStyle = textStyle;
        this.direction = direction;
        this.size = size;
        this.flag = flag;
        this.offset = offset;
        this.height = height;
    }

    public void attachOverlay(Overlay overlay) {
        this.overlay = overlay;
    }

    /** markDirty: the last layout no longer holds. */
    public void refresh() {
        spanA = null;
        spanB = null;
    }
}
