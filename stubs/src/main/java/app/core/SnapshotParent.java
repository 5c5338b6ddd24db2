package app.core;

/** Stands in for the Compose runtime's MutableSnapshot, the parent of a nested snapshot (see StateRecord). */
public interface SnapshotParent {
}
