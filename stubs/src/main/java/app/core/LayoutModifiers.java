package app.core;

/** Stands in for Compose foundation's PaddingKt under a renamed name; hands on to ModifierSpec. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** The membership card's badge content (an app lambda kept under this name): the brand's initial in bold white. */
    public static final ComposableFunction2 BADGE_CONTENT = (composer, changed) -> {
        TextComposable.Text("N", padding(ModifierCompanion.INSTANCE, 10.0F), ColorValue.WHITE, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 1, 0, null,
                (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    };

    public static ModifierChain padding(Modifier modifier, float all) {
        return ModifierSpec.padding(modifier, all, all, all, all);
    }
}
