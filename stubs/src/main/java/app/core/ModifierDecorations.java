package app.core;

/** Stands in for Compose foundation's background/border modifiers under a renamed name; hands on to ModifierSpec. */
public final class ModifierDecorations {
    private ModifierDecorations() {
    }

    /** background(brush, shape): a gradient brush shows as its first colour. */
    public static ModifierChain background(Modifier modifier, Object brush, Object shape, int defaultsMask) {
        return ModifierSpec.background(modifier, ColorValue2.colorOfBrush(brush), (defaultsMask & 2) != 0 ? RoundedShape.RECTANGLE : shape);
    }

    public static ModifierChain border(Modifier modifier, float width, long color, Object shape) {
        return ModifierSpec.border(modifier, width, color, shape);
    }

    /** A pointer/draw handler modifier: carried and ignored. */
    public static ModifierChain withHandler(Modifier modifier, Action handler) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, handler);
    }
}
