package app.core;

/** Stands in for a merged holder under a renamed name; here Compose's Card, clickable and clip modifiers. */
public final class StateHolder {
    private StateHolder() {
    }

    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceKt.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick) with the defaults mask (bit 1 enabled). */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierSpec.clickable(modifier, enabled, onClick, defaults);
    }

    public static ModifierChain clip(Modifier modifier, Object shape) {
        return ModifierSpec.with(modifier, ModifierSpec.CLIP, shape);
    }

    public static ModifierChain clipTo(Modifier modifier, Object shape) {
        return ModifierSpec.with(modifier, ModifierSpec.CLIP, shape);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector actionIcon() {
        return ImageVector.named("Rounded.MoreVert");
    }

    public static ImageVector backIcon() {
        return ImageVector.named("Rounded.ArrowBack");
    }
}
