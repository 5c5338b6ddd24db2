package app.core;

/** Stands in for Compose foundation's RowScope.weight under a renamed name; see WeightModifier. */
public final class RowScopeKt {
    private RowScopeKt() {
    }

    /** RowScope.weight(weight) on Modifier.Companion, fill = true. */
    public static ModifierChain weight(Object scope, float weight) {
        return new WeightModifier(weight, true);
    }
}
