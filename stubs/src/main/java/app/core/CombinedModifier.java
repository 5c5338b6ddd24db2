package app.core;

/** Stands in for Compose UI's CombinedModifier: outer then inner. */
public final class CombinedModifier extends ModifierChain {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object fold(ComposableFunction2 operation, Object initial) {
        return inner.fold(operation, outer.fold(operation, initial));
    }

    @Override
    public boolean any(Action predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }
}
