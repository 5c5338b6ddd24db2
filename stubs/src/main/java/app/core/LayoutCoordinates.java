package app.core;

/** Stands in for Compose UI's LayoutCoordinates (a laid-out node's position); the stand-in host has none to hand out. */
public interface LayoutCoordinates {
    long localPositionOf(LayoutCoordinates source, long relativeToSource);
}
