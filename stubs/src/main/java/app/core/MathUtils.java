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

    /** Compose UI's requireLayoutNode(node): the stand-in has no node tree, so a node is its own layout node. */
    public static LayoutNode requireLayoutNode(LayoutNode node) {
        return node;
    }

    /** Compose foundation's TextFieldDelegate.startInputSession: the stand-in host types into EditTexts, so no session is opened. */
    public static void animateToggle(ScopeHandle textInputService, TextLayoutWrapper state, NetworkState value, ChangeEvent imeOptions, ProtocolConfig offsetMapping) {
    }

    /** Compose foundation's endInputSession: drops the field's input session. */
    public static void collapse(TextLayoutWrapper state) {
        state.inputSession = null;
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

    /**
     * Compose foundation's ContextMenuArea around a selection container (ComposeLambda kind 2):
     * the content in a box; the stand-in host shows no context menu (the views have their own).
     */
    public static void ConfiguredLayout(Modifier modifier, LayoutConfig manager, ComposableFunction2 content, Composer composer, int changed) {
        ProcessUtils.render(modifier, content, composer, changed, 0);
    }

    /** CoreTextField's root box with its ContextMenuArea (ComposeLambda kind 3): the content in a box. */
    public static void TextLayout(Modifier modifier, TextLayoutHolder manager, ComposableFunction2 content, Composer composer, int changed) {
        ProcessUtils.render(modifier, content, composer, changed, 0);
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
