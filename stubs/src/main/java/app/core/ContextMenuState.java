package app.core;

/** Stands in for Compose foundation's context-menu popup placement: the menu opens at the anchor's top-left corner. */
public final class ContextMenuState {
    private ContextMenuState() {
    }

    public static PositionProvider positionProviderFor(SourceHolder holder) {
        return (anchorBounds, windowSize, layoutDirection, popupContentSize) ->
                ((long) anchorBounds.left << 32) | (anchorBounds.top & 0xFFFFFFFFL);
    }
}
