package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Node work as a suspend () -> Unit: kind 5 measures the latency of one node; kind 7 brings a
 * modal sheet's predictive-back progress (ThemeColors' animatable role) back to 0 when a back
 * press only collapses the sheet. It is launched either as a suspend () -> Unit or, as kind 7
 * is, as a suspend CoroutineScope.() -> Unit.
 */
public final class SuspendTask implements Function1<Continuation<? super Unit>, Object>, Function2<Object, Continuation<? super Unit>, Object> {
    public final AccountRepository repository;
    public final String nodeId;
    public final ThemeColors progress;
    public final int kind;

    public SuspendTask(AccountRepository repository, String nodeId, Continuation continuation, int kind) {
        this.repository = repository;
        this.nodeId = nodeId;
        this.progress = null;
        this.kind = kind;
    }

    public SuspendTask(ThemeColors progress, Continuation continuation, int kind) {
        this.repository = null;
        this.nodeId = null;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        if (kind == 5) {
            repository.testNodeLatency(nodeId);
        } else if (kind == 7) {
            progress.animateTo(0.0f);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return invoke(continuation);
    }
}
