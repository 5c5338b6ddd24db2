/*
 * Composable surface helpers. surface and clickableSurface fill in left-out arguments from a
 * bitmask, read the elevation already provided by the defaultShape local, and provide an elevation
 * plus the content color as locals around a remembered content lambda. surfaceModifier turns
 * shape, color, border and shadow elevation into a modifier chain, and surfaceColorAtElevation
 * blends the scheme's tint into its surface color. card and Container forward every argument
 * unchanged to SurfaceKt.Surface.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class ContainerKt {
    /**
     * Composition local holding the accumulated elevation; its default comes from
     * DefaultValueFactory kind 12, a FloatUtils of 0, so the outermost surface starts from 0.
     */
    public static final StyleKey defaultShape;
    static {
        DefaultValueFactory factory = new DefaultValueFactory(12);
        defaultShape = new StyleKey(factory);
    }

    public static final void surface(Modifier modifier, Shape shape, long color1, long color2, float element1, float float2, BorderStroke element2, ComposableFunction2 brush, Composer composer, int i, int i1) {
        Modifier b = ModifierCompanion.INSTANCE;
        // Each set bit in i1 marks an argument the caller left out: 1 modifier, 2 shape, 8 content
        // color, 16 and 32 the two floats, 64 the border. Bit 4 has no check, so color1 is always
        // used as passed.
        if ((i1 & 1) != 0) {
            modifier = b;
        }
        if ((i1 & 2) != 0) {
            shape = Launcher.rectangleShape;
        }
        if ((i1 & 8) != 0) {
            // The default content color is derived from the background color1.
            color2 = Color.contentColorFor(color1, composer);
        }
        if ((i1 & 16) != 0) {
            element1 = 0f;
        }
        if ((i1 & 32) != 0) {
            float2 = 0f;
        }
        if ((i1 & 64) != 0) {
            element2 = null;
        }
        StyleKey elevationLocal = ContainerKt.defaultShape;
        Object current = composer.consume(elevationLocal);
        // Elevations add up through nesting: a surface with element1 of 4 inside one that provided
        // 2 provides 6 to its own content and passes 6 to SurfaceContent.
        float f3 = element1 + ((FloatUtils) current).value;
        ProvidedValue[] state = new ProvidedValue[2];
        ProvidedValue contentColor = ContentColorLocals.local.provides(new ColorValue(color2));
        // The content color sits at index 0 and the elevation at index 1; both are provided
        // together around the content.
        state[1] = elevationLocal.provides(new FloatUtils(f3));
        state[0] = contentColor;
        // The key 421772006 identifies this remembered content lambda to the composer; the
        // captured arguments decide what it draws.
        Launcher.provideLocals(state, ComposableLambdas.rememberLambda(421772006, new SurfaceContent(modifier, shape, color1, f3, element2, float2, brush), composer), composer, 56);
    }

    public static final void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color1, long color2, float element1, BorderStroke element2, PointerState pointerState, ComposableFunction2 brush, Composer composer, int i, int i1) {
        PointerState interactionState;
        if ((i1 & 32) != 0) {
            color2 = Color.contentColorFor(color1, composer);
        }
        // Without a caller-supplied PointerState, one is created once and remembered so it
        // survives recomposition; the two replace groups with different keys keep the slot layouts
        // of the two branches apart.
        if (pointerState == null) {
            composer.startReplaceGroup(-1701037204);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer2.EMPTY) {
                remembered = new PointerState();
                composer.updateRememberedValue(remembered);
            }
            interactionState = (PointerState) remembered;
            composer.end(false);
        } else {
            composer.startReplaceGroup(2023337163);
            composer.end(false);
            interactionState = pointerState;
        }
        StyleKey elevationLocal = ContainerKt.defaultShape;
        Object current = composer.consume(elevationLocal);
        // Unlike surface, no extra elevation is added here: the inherited value is passed on
        // unchanged and element1 goes to the content as a separate argument.
        float f4 = ((FloatUtils) current).value + 0f;
        ProvidedValue[] state = new ProvidedValue[2];
        ProvidedValue contentColor = ContentColorLocals.local.provides(new ColorValue(color2));
        state[1] = elevationLocal.provides(new FloatUtils(f4));
        state[0] = contentColor;
        Launcher.provideLocals(state, ComposableLambdas.rememberLambda(849208527, new ClickableSurfaceContent(modifier, shape, color1, f4, element2, interactionState, enabled, onClick, element1, brush), composer), composer, 56);
    }

    public static final Modifier surfaceModifier(Modifier modifier, Shape shape, long color1, BorderStroke element2, float f3) {
        Modifier b = ModifierCompanion.INSTANCE;
        // A shadow is added only for a positive f3; otherwise the empty modifier is appended. The
        // border, then background, then clip follow, all using the same shape.
        Modifier b1 = modifier.then(f3 > 0f ? SizeUtils.shadow(b, 0f, 0f, 0f, f3, shape, 124895) : b);
        if (element2 != null) {
            b = new BorderElement(element2.width, element2.brush, shape);
        }
        return ClipKt.clip(ProgressIndicator.background(b1.then(b), color1, shape), shape);
    }

    public static final long surfaceColorAtElevation(long l, float f2, Composer composer) {
        fn scheme = (fn) composer.consume(Color.localColorScheme);
        boolean tintEnabled = (Boolean) composer.consume(Color.localTintEnabled);
        long surface = scheme.surface;
        // Tinting applies only when l equals the scheme's surface color and tinting is enabled;
        // any other color is returned unchanged, and elevation 0 returns the plain surface.
        if (ColorValue.equalsValue(l, surface) && tintEnabled) {
            if (FloatUtils.equalsValue(f2, 0f)) {
                l = surface;
            }
            else {
                // Worked example: f2 = 1 gives ln(2) × 4.5 + 2 ≈ 5.12, so the tint is laid over
                // the surface at about 5.1% alpha.
                float f3 = (f2 + 1f);
                // tint strength grows logarithmically with the elevation
                l = ModifierExtensionsKt.compositeOver(ColorValue.withAlpha((((float) Math.log(((double) f3))) * 4.5f + 2f) / 100f, scheme.surfaceTint), surface);
            }
        }
        return l;
    }

    /** Compose material3's Card under this name: surface's parameters; see SurfaceKt. */
    public static final void card(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * Same forwarding as card: every argument goes to SurfaceKt.Surface unchanged.
     */
    public static final void Container(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
