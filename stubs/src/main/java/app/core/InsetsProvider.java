package app.core;

/** Stands in for Compose foundation's WindowInsets: each side's inset in px for a density (and layout direction). */
public interface InsetsProvider {
    int getLeft(DensityScale density, LayoutDir layoutDir);

    int getTop(DensityScale density);

    int getRight(DensityScale density, LayoutDir layoutDir);

    int getBottom(DensityScale density);
}
