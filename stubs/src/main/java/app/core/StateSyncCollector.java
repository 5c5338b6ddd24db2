package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Ref;

/**
 * Stands in for the collector of kotlinx's distinctUntilChanged (DistinctFlowImpl): passes a value
 * downstream only when it differs from the previous one kept in holder, which starts at
 * Intrinsics.NO_VALUE so the first value always passes.
 */
public final class StateSyncCollector implements FlowCollector {
    // The StateSyncJob that made this collector (typed as the Flow it is).
    public final Flow owner;
    public final Ref.ObjectRef holder;
    public final FlowCollector downstream;

    public StateSyncCollector(Flow owner, Ref.ObjectRef holder, FlowCollector downstream) {
        this.owner = owner;
        this.holder = holder;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object previous = holder.element;
        if (previous != Intrinsics.NO_VALUE && kotlin.jvm.internal.Intrinsics.areEqual(previous, value)) {
            return Unit.INSTANCE;
        }
        holder.element = value;
        return downstream.emit(value, continuation);
    }
}
