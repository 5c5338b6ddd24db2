package app.core;

/** Stands in for Compose UI's Density as a text layout cache is given it (RouteDraft.overlay). */
public interface Overlay {
}
