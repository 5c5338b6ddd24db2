package app.core;

/** Stands in for the Compose runtime's SnapshotMutationPolicy under the name TokenStore implements (see MutationPolicy). */
public interface EqualityChecker extends MutationPolicy {
}
