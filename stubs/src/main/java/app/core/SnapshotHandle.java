package app.core;

/** Stands in for the Compose runtime's Snapshot under the name a nested-snapshot callback reads its id through (see StateRecord). */
public interface SnapshotHandle {
    long id();
}
