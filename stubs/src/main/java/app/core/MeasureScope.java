package app.core;

/**
 * Stands in for Compose foundation's RowColumnMeasurePolicy as the weighted-row helper uses it
 * (constraints per axis, a placeable's main/cross size, arrangement positions, the placement
 * result). Only a layout engine calls the helper; the stand-in host lays out views.
 */
public interface MeasureScope {
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    int mainAxisSize(Placeable placeable);

    int crossAxisSize(Placeable placeable);

    void populateMainAxisPositions(int mainAxisLayoutSize, Arrangement arrangement, int[] childrenMainAxisSize, int[] mainAxisPositions);

    MeasureResult placeHelper(Placeable[] placeables, Arrangement arrangement, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}
