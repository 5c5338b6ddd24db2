package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged two-argument function reference; kind 0 is TrafficMonitor::update(long up, long down) on the bound monitor. */
public final class FunctionRefAdapter extends BoundLambda implements Function2 {
    public final int kind;

    public FunctionRefAdapter(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((TrafficMonitor) this.owner).update(((Number) first).longValue(), ((Number) second).longValue());
        return Unit.INSTANCE;
    }
}
