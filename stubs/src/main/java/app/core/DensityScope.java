package app.core;

/** Stands in for Compose UI's Density under the name an arrangement receives it by (see ScreenDensity). */
public interface DensityScope extends ScreenDensity {
}
