package app.core;

/** Stands in for Compose UI's LookaheadCapablePlaceable role: a placeable told whether placement is mirrored. */
public interface PlaceableNode {
    void setMirrored(boolean mirrored);
}
