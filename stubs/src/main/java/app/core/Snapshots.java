package app.core;

/**
 * Stands in for the Compose runtime's snapshot functions (SnapshotKt: currentSnapshot, readable,
 * writableRecord, notifyWrite...). There is no snapshot isolation: every read and write sees the
 * state object's one record, and a write schedules one recomposition of every active composition
 * on the main looper.
 */
public final class Snapshots {
    public static final Object lock = new Object();
    public static SnapshotIdSet openIds = SnapshotIdSet.EMPTY;

    private Snapshots() {
    }

    public static StateRecord current() {
        return GlobalStateSnapshot.INSTANCE;
    }

    public static RecordBase readable(RecordBase record, Object state) {
        return record;
    }

    public static RecordBase currentRecord(RecordBase record) {
        return record;
    }

    public static RecordBase writableRecord(RecordBase record, Object state, StateRecord snapshot, RecordBase current) {
        return record;
    }

    public static void notifyWrite(StateRecord snapshot, Object state) {
        Composer.scheduleRecomposition();
    }
}
