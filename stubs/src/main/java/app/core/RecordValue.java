package app.core;

/** Stands in for kotlinx.collections.immutable's PersistentList as the value of a snapshot list record (StateRecordImpl). */
public interface RecordValue {
}
