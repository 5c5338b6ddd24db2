package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for the suspend block RefreshController.refresh runs in a child scope (kind 1: the operation, the scope and the inner coroutine) under an obfuscated name; it runs the inner coroutine. */
public final class cf0 implements Function2<Object, Object, Object> {
    public final r11 operation;
    public final v11 scope;
    public final Function2 coroutine;
    public final int kind;

    public cf0(r11 operation, v11 scope, Function2 coroutine, kotlin.coroutines.Continuation completion, int kind) {
        this.operation = operation;
        this.scope = scope;
        this.coroutine = coroutine;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return coroutine.invoke(coroutineScope, continuation);
    }
}
