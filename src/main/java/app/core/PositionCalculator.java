/*
 * Strategy for placing a popup. It takes the anchor bounds, window size, layout direction and
 * content size, and returns the position as a long.
 */
package app.core;

public interface PositionCalculator {
    long calculatePosition(PixelRect anchorBounds, long windowSize, LayoutDir layoutDirection, long popupContentSize);
}
