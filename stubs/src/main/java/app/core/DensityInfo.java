package app.core;

/** Stands in for Compose UI's Density, which the draw context only stores. */
public interface DensityInfo {
}
