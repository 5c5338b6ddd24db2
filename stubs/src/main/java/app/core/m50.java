package app.core;

/** Stands in for a Compose UI callback type held, never set, by LayoutNodeState. */
public interface m50 {
}
