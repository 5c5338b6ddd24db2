/*
 * Places a context menu relative to a laid-out anchor kept in a SourceHolder. anchorPosition maps
 * the stored offset from the anchor's coordinates into the caller's coordinates, anchorBounds
 * turns that point into a zero-size rectangle, and positionProvider delegates to ContextMenuState.
 */
package app.core;

public final class ContextMenuPosition implements ContextMenuSource {
    public final SourceHolder holder;
    public final long offset;

    public ContextMenuPosition(SourceHolder sourceHolder, long offset) {
        this.holder = sourceHolder;
        this.offset = offset;
    }

    @Override
    public final CompletionHandlerHolder anchorBounds(LayoutCoordinates coordinates) {
        long position = this.anchorPosition(coordinates);
        // A size of 0L gives a rectangle with no extent at the anchor point.
        return RectFactory.fromOffset(position, 0L);
    }

    @Override
    public final long anchorPosition(LayoutCoordinates coordinates) {
        LayoutCoordinates anchor = (LayoutCoordinates)this.holder.anchor.getValue();
        if(anchor != null) {
            return coordinates.localPositionOf(anchor, this.offset);
        }
        // Asking before the anchor is placed is an error: abort reports it, and the 0L return is
        // reached only if neither call throws.
        Logger.abort("Tried to open context menu before the anchor was placed.");
        Failures.unreachable();
        return 0L;
    }

    @Override
    public final PositionProvider positionProvider() {
        return ContextMenuState.positionProviderFor(this.holder);
    }
}
