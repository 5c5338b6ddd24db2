package app.core;

/** Stands in for Compose material3's plain-tooltip position provider: centred over the anchor, spacing px above it (below it when there is no room above). */
public final class TooltipPlacement implements PositionProvider {
    public final int spacing;

    public TooltipPlacement(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public long calculatePosition(IntRectangle anchorBounds, long windowSize, LayoutDir layoutDirection, long popupContentSize) {
        int width = (int) (popupContentSize >> 32);
        int height = (int) popupContentSize;
        int x = anchorBounds.left + (anchorBounds.right - anchorBounds.left - width) / 2;
        int y = anchorBounds.top - height - spacing;
        if (y < 0) {
            y = anchorBounds.bottom + spacing;
        }
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
