package app.core;

/** Stands in for Compose UI's PopupPositionProvider: the popup's packed IntOffset for the anchor bounds, window size, layout direction and content size. */
public interface PositionProvider {
    long calculatePosition(IntRectangle anchorBounds, long windowSize, LayoutDir layoutDirection, long popupContentSize);
}
