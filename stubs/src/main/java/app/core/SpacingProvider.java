package app.core;

/**
 * Stands in for Compose foundation's Arrangement.HorizontalOrVertical under the name TokenStore
 * implements: an arrangement that places children along a row (arrangeHorizontally, with the
 * layout direction) and along a column (arrangeVertically), sizes in, positions out.
 */
public interface SpacingProvider extends HorizontalArrangement, VerticalArrangement {
    @Override
    float getSpacing();

    void arrangeHorizontally(DensityScope density, int totalSize, int[] sizes, WritingDirection direction, int[] outPositions);

    void arrangeVertically(int totalSize, Resolver density, int[] sizes, int[] outPositions);
}
