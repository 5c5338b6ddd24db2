package app.core;

/** Stands in for kotlinx.coroutines' MutableSharedFlow under a renamed name, as ConditionalDismissAction emits to it (tryEmit). */
public interface EventFlow extends EventChannel {
    boolean tryEmit(Object value);
}
