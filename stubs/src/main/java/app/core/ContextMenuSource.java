package app.core;

/** Stands in for Compose foundation's context-menu anchor source: where the menu anchors (bounds and position in the given coordinates) and how it is placed. */
public interface ContextMenuSource {
    CompletionHandlerHolder anchorBounds(LayoutCoordinates coordinates);

    long anchorPosition(LayoutCoordinates coordinates);

    PositionProvider positionProvider();
}
