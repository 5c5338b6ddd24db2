package app.core;

/** Stands in for the Compose runtime's SnapshotMutableStateImpl.StateStateRecord: a record holding one value. */
public final class ValueRecord extends RecordBase {
    public Object value;

    public ValueRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }
}
