package app.core;

/**
 * Stands in for the Compose runtime's Snapshot under its renamed name. There is no snapshot
 * isolation here: one global snapshot (GlobalStateSnapshot) is always current, with id 1.
 */
public class StateRecord implements SnapshotHandle, SnapshotParent {
    private final long id;

    public StateRecord(long id) {
        this.id = id;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final long id() {
        return id;
    }
}
