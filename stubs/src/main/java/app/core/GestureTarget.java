package app.core;

/** Stands in for the Compose runtime's derived-state dependencies record of a recompose scope (RecomposeScopeImpl.trackedDependencies). */
public final class GestureTarget {
}
