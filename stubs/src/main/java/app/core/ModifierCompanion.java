package app.core;

/** Stands in for Compose UI's Modifier.Companion: the empty modifier every chain starts from. */
public final class ModifierCompanion extends ModifierChain implements EmptyModifier, gz0 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public Object fold(ComposableFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean any(Action predicate) {
        return false;
    }

    @Override
    public ModifierChain then(Modifier other) {
        return ModifierChain.of(other);
    }
}
