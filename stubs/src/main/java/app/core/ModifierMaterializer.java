package app.core;

/** Stands in for Compose UI's materialize under a renamed name; hands on to MathUtils. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return MathUtils.materialize(composer, modifier);
    }
}
