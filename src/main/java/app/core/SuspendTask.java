package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Node work as a suspend () -> Unit: kind 5 measures the latency of one node. */
public final class SuspendTask implements Function1<Continuation<? super Unit>, Object> {
    public final AccountRepository repository;
    public final String nodeId;
    public final int kind;

    public SuspendTask(AccountRepository repository, String nodeId, Continuation continuation, int kind) {
        this.repository = repository;
        this.nodeId = nodeId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        if (kind == 5) {
            repository.testNodeLatency(nodeId);
        }
        return Unit.INSTANCE;
    }
}
