package app.core;

/** Stands in for the Compose runtime's tracked-instances record of a recompose scope (RecomposeScopeImpl.trackedInstances). */
public final class GestureState {
}
