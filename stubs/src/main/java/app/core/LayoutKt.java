package app.core;

/** Stands in for Compose UI's materialize under a renamed name; hands on to MathUtils. */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return MathUtils.materialize(composer, modifier);
    }

    /** The window-insets padding modifier: carried and ignored. */
    public static ModifierChain applyInsets(Modifier modifier) {
        return MathUtils.withInsets(modifier);
    }
}
