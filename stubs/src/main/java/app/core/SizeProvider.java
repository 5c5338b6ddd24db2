package app.core;

/** Stands in for a Compose UI node interface that reports its bounds, size and layout info for given coordinates. */
public interface SizeProvider {
    ConnectionRequest resolveStyle(LayoutCoordinates layoutCoordinates);

    long getSize(LayoutCoordinates layoutCoordinates);

    LayoutInfo getLayoutInfo();
}
