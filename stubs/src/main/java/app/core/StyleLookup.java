package app.core;

/** Stands in for a Compose UI lookup from layout coordinates to bounds (null when it finds none). */
public interface StyleLookup {
    Object find(LayoutCoordinates layoutCoordinates);
}
