/*
 * A snapshot-backed mutable value that can be written to a Parcel. Reads go through
 * Snapshots.readable, and writes go through a writable record taken under Snapshots.lock. The
 * MutationPolicy decides both when a write is skipped and when concurrent records merge. Parceling
 * stores the value followed by an integer code for the policy.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, ViewStateHolder {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MutableStateCreator(0);
    public final MutationPolicy policy;
    public ValueRecord record;

    public ParcelableMutableState(Object obj, MutationPolicy policy) {
        this.policy = policy;
        StateRecord snapshot = Snapshots.current();
        ValueRecord newRecord = new ValueRecord(snapshot.getId(), obj);
        // Outside the global snapshot, a second record with id 1 is linked behind the record for
        // the creating snapshot's id.
        if (!(snapshot instanceof GlobalStateSnapshot)) {
            newRecord.next = new ValueRecord(1L, obj);
        }
        this.record = newRecord;
    }

    @Override
    public RecordBase getRecord() {
        return this.record;
    }

    @Override
    public void setRecord(RecordBase value) {
        value.getClass();
        this.record = (ValueRecord) value;
    }

    @Override
    public RecordBase merge(RecordBase previous, RecordBase current, RecordBase applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        // Keeps the current record when the policy deems it equivalent to the applied one;
        // otherwise returns null.
        if (this.policy.equivalent(currentRecord.value, appliedRecord.value)) {
            return current;
        }
        return null;
    }

    @Override
    public MutationPolicy getViewState() {
        return this.policy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getValue() {
        return ((Object) ((ValueRecord) Snapshots.readable(this.record, this)).value);
    }

    @Override
    public void setValue(Object obj) {
        ValueRecord currentRecord = (ValueRecord) Snapshots.currentRecord(this.record);
        // A write equivalent to the current value is skipped, so it creates no new record and
        // sends no write notification.
        if (this.policy.equivalent(currentRecord.value, obj)) {
            return;
        }
        ValueRecord stateRecord = this.record;
        StateRecord snapshot;
        // The snapshot and its writable record are obtained together under the lock, and the write
        // is reported only after the lock is released.
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.current();
            ((ValueRecord) Snapshots.writableRecord(stateRecord, this, snapshot, currentRecord)).value = obj;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.currentRecord(this.record)).value + ")@" + hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(getValue());
        int type;
        ViewStateHolder current = this;
        // The known policies map to codes 0, 1 and 2; any other policy goes to throwIllegalState,
        // and no code is written after the value.
        if (Intrinsics.areEqual(current.getViewState(), MutationPolicy.NEVER_EQUAL)) {
            type = 0;
        } else if (Intrinsics.areEqual(current.getViewState(), MutationPolicy.STRUCTURAL)) {
            type = 1;
        } else if (Intrinsics.areEqual(current.getViewState(), MutationPolicy.REFERENTIAL)) {
            type = 2;
        } else {
            ThrowHelper.throwIllegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(type);
    }
}
