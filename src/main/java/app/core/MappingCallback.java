/*
 * Action wrapper that converts its argument according to kind before delegating to next. Kinds 0
 * and 1 return Unit; kind 2 and all other kinds return what next returns.
 */
package app.core;

import kotlin.Unit;

public final class MappingCallback implements Action {
    public final int kind;
    public final Action next;

    public MappingCallback(Action action, int i) {
        this.kind = i;
        this.next = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Action action = this.next;
        switch (i) {
            case 0:
                Boolean value = (Boolean) obj;
                // Unboxing makes a null argument throw NullPointerException before next is called.
                value.booleanValue();
                action.invoke(value);
                return Unit.INSTANCE;
            case 1:
                ResultHolder holder = (ResultHolder) obj;
                holder.getClass();
                action.invoke(holder.value);
                return Unit.INSTANCE;
            case 2:
                // The snapshot's id is recorded under Snapshots.lock before the handle goes back
                // to the caller; openIds is replaced with the set that add returns.
                SnapshotHandle snapshot = (SnapshotHandle) action.invoke((SnapshotParent) obj);
                synchronized (Snapshots.lock) {
                    Snapshots.openIds = Snapshots.openIds.add(snapshot.id());
                }
                return snapshot;
            default:
                Long l = (Long) obj;
                // Null check only; the boxed Long itself is passed on.
                l.getClass();
                return action.invoke(l);
        }
    }
}
