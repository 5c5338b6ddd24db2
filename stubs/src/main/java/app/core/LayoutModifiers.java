package app.core;

/** Stands in for Compose foundation's PaddingKt under a renamed name; hands on to ModifierSpec. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ModifierChain padding(Modifier modifier, float all) {
        return ModifierSpec.padding(modifier, all, all, all, all);
    }
}
