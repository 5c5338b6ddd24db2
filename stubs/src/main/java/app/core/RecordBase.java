package app.core;

/** Stands in for the Compose runtime's StateRecord: one version of a state object's value, chained through next. */
public abstract class RecordBase {
    public long snapshotId;
    public RecordBase next;

    public RecordBase(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
