package app.core;

/** Stands in for Compose UI's LayoutIdKt (Modifier.layoutId); hands on to ModifierSpec. */
public final class LayoutIdModifiers {
    private LayoutIdModifiers() {
    }

    public static ModifierChain layoutId(Modifier modifier, Object layoutId) {
        return ModifierSpec.with(modifier, ModifierSpec.LAYOUT_ID, layoutId);
    }
}
