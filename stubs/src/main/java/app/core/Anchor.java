package app.core;

/** Stands in for a text layout cache's layout-time parameter (RouteDraft.anchor) that the layout input carries; nothing is called on it. */
public interface Anchor {
}
