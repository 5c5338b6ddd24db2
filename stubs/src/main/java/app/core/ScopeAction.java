package app.core;

/** Stands in for an R8-merged Function1 over a colour producer, picked by kind; kind 3 is an overlay's semantics block. The stand-in host builds no semantics tree, so it records nothing. */
public final class ScopeAction implements Action<Object, Object> {
    public final int kind;
    public final Scope scope;

    public ScopeAction(int kind, Scope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
