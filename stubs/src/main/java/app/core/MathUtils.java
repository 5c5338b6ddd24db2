package app.core;

/**
 * Stands in for a merged holder of library helpers under a renamed name. Here: Compose UI's
 * materialize (ComposedModifierKt), Modifier.composed, Color(argb) and the window-insets padding
 * modifiers (carried and ignored: the host has no system bars).
 */
public final class MathUtils {
    // Compose material icons' cached ImageVector slot.
    public static VectorIcon cachedIcon;

    private MathUtils() {
    }

    /** Composer.materialize(modifier): runs the composed factories in the chain with the composer. */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        if (modifier == null) {
            return ModifierCompanion.INSTANCE;
        }
        if (!modifier.any((Action) element -> Boolean.valueOf(element instanceof ComposedModifier))) {
            return ModifierChain.of(modifier);
        }
        composer.startReplaceGroup(1219399079);
        ModifierChain result = ModifierCompanion.INSTANCE;
        for (Object element : ModifierChain.elements(modifier)) {
            if (element instanceof ComposedModifier) {
                Object made = ((ComposedModifier) element).factory.invoke(ModifierCompanion.INSTANCE, composer, Integer.valueOf(0));
                result = result.then(materialize(composer, (Modifier) made));
            } else {
                result = result.then((Modifier) element);
            }
        }
        composer.end(false);
        return result;
    }

    public static ModifierChain materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** Modifier.composed(factory). */
    public static ModifierChain decorate(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return ModifierChain.combine(modifier, new ComposedModifier(factory));
    }

    /** The position (packed Offset in the root) of a drag event held under the merged MonitorLogger name; the stand-in host has no drag events, so it is unspecified. */
    public static long toKey(MonitorLogger event) {
        return 9205357640488583168L;
    }

    public static long colorOf(long argb) {
        return ColorValue2.colorOf(argb);
    }

    public static long color(long argb) {
        return ColorValue2.colorOf(argb);
    }

    public static ModifierChain withInsets(Modifier modifier) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, null);
    }

    public static ModifierChain withOuterInsets(Modifier modifier) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, null);
    }

    // Compose UI's Constraints(...) factory and constrain helpers (see ConstraintUtil).
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintUtil.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long constrain(long constraints, long bounds) {
        return ConstraintUtil.constrain(constraints, bounds);
    }

    public static int constrainWidth(int width, long constraints) {
        return ConstraintUtil.constrainWidth(width, constraints);
    }

    public static int constrainHeight(int height, long constraints) {
        return ConstraintUtil.constrainHeight(height, constraints);
    }
}
