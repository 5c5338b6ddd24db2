package app.core;

import kotlinx.coroutines.internal.Symbol;

/** Stands in for a merged holder of library constants (also Compose's clickable/clip modifiers and clickable Surface); here y, StateFlow's NONE slot marker (private in kotlinx). */
public final class cx0 {
    public static final Object y = new Symbol("NONE");

    private cx0() {
    }

    // Compose foundation's clickable and clip modifiers and material3's clickable Surface under
    // this obfuscated name.
    /** Modifier.clickable(enabled, onClickLabel, onClick) with the defaults mask (bit 1 enabled). */
    public static ModifierChain p(jz0 modifier, boolean enabled, String onClickLabel, b70 onClick, int defaults) {
        return ModifierSpec.clickable(modifier, enabled, onClick, defaults);
    }

    public static ModifierChain q(jz0 modifier, Object shape) {
        return ModifierSpec.with(modifier, ModifierSpec.CLIP, shape);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, border, content); defaults bit 4 enabled, 8 shape. */
    public static void b(kotlin.jvm.functions.Function0 onClick, jz0 modifier, boolean enabled, Object shape, long color, Object contentColor, Object border, Object content, kq composer, int changed, int defaults) {
        SurfaceKt.clickable(onClick, modifier, (defaults & 4) != 0 || enabled, (defaults & 8) != 0 || shape == null ? RoundedShape.RECTANGLE : shape, color, border, content, composer);
    }

    /** The same Surface with its colour read from an animated state (nf0.r). */
    public static void b(kotlin.jvm.functions.Function0 onClick, jz0 modifier, boolean enabled, Object shape, ek color, Object contentColor, Object border, Object content, kq composer, int changed, int defaults) {
        b(onClick, modifier, enabled, shape, ((xm) color.getValue()).a, contentColor, border, content, composer, changed, defaults);
    }
}
