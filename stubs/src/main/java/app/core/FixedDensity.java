package app.core;

/** Stands in for Compose UI's Density as InsetsPadding receives it (a fixed density: DensityValue). */
public interface FixedDensity extends Density {
}
