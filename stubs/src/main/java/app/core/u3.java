package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for a suspend lambda RefreshController.refresh builds (kind 2: the owner, its wait step and the operation) under an obfuscated name. The stand-in host delivers no pointer input, so it ends at once. */
public final class u3 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final oz1 delay;
    public final r11 operation;
    public final int kind;

    public u3(Object owner, oz1 delay, r11 operation, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
        this.delay = delay;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
