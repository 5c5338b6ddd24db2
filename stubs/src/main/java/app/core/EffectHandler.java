package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for the suspend lambdas of the Compose runtime's collectAsState/produceState, merged
 * under one name (kind picks the role). Each invoke ends in one tail call to a real suspend
 * function, so kotlinx runs it as a suspend (receiver, continuation) lambda.
 * Kind 20: produceState's LaunchedEffect block; first = the producer, second = the MutableState.
 * Kind 21: collectAsState's producer; first = the context (collected in it unless empty),
 * second = the Flow; every value goes into the produce scope's state.
 */
public final class EffectHandler implements ComposableFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public EffectHandler(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (kind) {
            case 20: {
                CoroutineScope scope = (CoroutineScope) receiver;
                Effects.ProduceScope produceScope = new Effects.ProduceScope((MutableState) second, scope.getCoroutineContext());
                return ((Function2) first).invoke(produceScope, continuation);
            }
            case 21: {
                MutableState target = (MutableState) receiver;
                Flow flow = (Flow) second;
                FlowCollector collector = (value, next) -> {
                    target.setValue(value);
                    return Unit.INSTANCE;
                };
                CoroutineContext context = CoroutineContexts.toContext(first);
                if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
                    return flow.collect(collector, (Continuation) continuation);
                }
                Function2 collect = (scope, next) -> flow.collect(collector, (Continuation) next);
                return BuildersKt.withContext(context, collect, (Continuation) continuation);
            }
            default:
                throw new IllegalStateException("EffectHandler kind " + kind);
        }
    }
}
