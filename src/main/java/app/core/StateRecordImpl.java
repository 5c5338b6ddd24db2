/*
 * Snapshot record that holds a RecordValue plus two int ids.
 */
package app.core;

public final class StateRecordImpl extends SnapshotRecord {
    public RecordValue value;
    public int primaryId;
    public int secondaryId;

    public StateRecordImpl(long j, RecordValue obj) {
        super(j);
        value = obj;
    }

    @Override
    public final void assign(SnapshotRecord value) {
        // Copies all three fields under ProgressIndicator.lock, so a reader holding that lock sees
        // them together. The argument must be a StateRecordImpl or the cast throws.
        synchronized (ProgressIndicator.lock) {
            this.value = ((StateRecordImpl) value).value;
            this.primaryId = ((StateRecordImpl) value).primaryId;
            this.secondaryId = ((StateRecordImpl) value).secondaryId;
        }
    }

    @Override
    public final SnapshotRecord create(long j) {
        // The new record shares value but starts with both ids at 0; only assign carries the ids
        // across.
        return new StateRecordImpl(j, value);
    }
}
