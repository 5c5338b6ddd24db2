package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin's PropertyReference0Impl under an obfuscated name (kind 0: a State's
 * value): invoke reads the bound state's current value, without kotlin-reflect.
 */
public final class qk0 implements Function0<Object> {
    public final int kind;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public qk0(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        this.kind = kind;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object invoke() {
        return ((ReadableState) receiver).getValue();
    }
}
