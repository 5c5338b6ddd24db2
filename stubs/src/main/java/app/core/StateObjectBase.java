package app.core;

/** Stands in for the Compose runtime's StateObjectImpl: a state object holding its chain of records. */
public abstract class StateObjectBase {
    public abstract RecordBase getRecord();

    public abstract void setRecord(RecordBase value);

    /** Merges a concurrent write; null leaves the conflict unmerged. */
    public abstract RecordBase merge(RecordBase previous, RecordBase current, RecordBase applied);
}
