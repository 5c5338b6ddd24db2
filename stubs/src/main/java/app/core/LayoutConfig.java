package app.core;

/** Stands in for Compose foundation's SelectionManager (a selection container's), which its context-menu area (MathUtils.ConfiguredLayout) only hands on. */
public final class LayoutConfig {
}
