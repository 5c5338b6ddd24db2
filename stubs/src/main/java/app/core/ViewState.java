package app.core;

/** Stands in for the Compose runtime's SnapshotMutationPolicy under the name ViewStateHolder.getViewState() returns (see MutationPolicy). */
public interface ViewState {
}
