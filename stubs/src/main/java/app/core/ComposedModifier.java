package app.core;

/** Stands in for Compose UI's ComposedModifier (Modifier.composed): a factory run by materialize with the composer. */
public final class ComposedModifier extends ModifierSpec {
    // A composable (Modifier, Composer, Int) -> Modifier.
    public final kotlin.jvm.functions.Function3 factory;

    public ComposedModifier(kotlin.jvm.functions.Function3 factory) {
        super(ModifierSpec.OTHER);
        this.factory = factory;
    }
}
