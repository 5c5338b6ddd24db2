package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for a suspend lambda RefreshController.refresh builds (kind 1, its wait step) under an obfuscated name. The stand-in host delivers no pointer input, so there is nothing to wait for: it ends at once. */
public final class oz1 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public oz1(Object owner, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
