/*
 * Wraps a source action that collects into a FlowCollector. collect seeds a fresh reference with
 * NO_VALUE, wraps the downstream collector in a StateSyncCollector that shares that reference, and
 * collects the source through it. It returns the suspension marker when the source suspends, and
 * otherwise Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Ref;

public final class StateSyncJob implements SuspendAction {
    public final SuspendAction source;

    public StateSyncJob(SuspendAction source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new reference per collect call keeps separate collections from sharing its state.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        Object initial = Intrinsics.NO_VALUE;
        holder.element = initial;
        StateSyncCollector syncCollector = new StateSyncCollector(this, holder, collector);
        Object result = this.source.collect(syncCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
