package app.core;

/** Stands in for the Compose runtime's StateRecord under the name StateRecordImpl extends: a record that copies itself (assign/create). */
public abstract class SnapshotRecord extends RecordBase {
    public SnapshotRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void assign(SnapshotRecord value);

    public abstract SnapshotRecord create(long snapshotId);
}
