package app.core;

/** Stands in for Compose UI's LayoutAwareModifierNode as TreeNode implements it: told its measured size and its placed coordinates. */
public interface NodeMarker {
    void setPosition(long size);

    void onCoordinatesChanged(LayoutCoordinates coordinates);
}
