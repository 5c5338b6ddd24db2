package app.core;

/** Stands in for Compose UI's Density under its own name (see ScreenDensity). */
public interface Density extends ScreenDensity {
}
