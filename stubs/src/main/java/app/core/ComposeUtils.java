package app.core;

/** Stands in for a merged holder of Compose helpers (also padding/background/border/scroll modifiers); here the runtime's currentCompositeKeyHash (see LayoutUtils). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int currentKeyHash(Composer composer) {
        return LayoutUtils.compositeKeyHash(composer);
    }

    // Compose foundation padding modifiers under this name.
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return ModifierSpec.padding(modifier, start, top, end, bottom, defaultsMask);
    }

    public static ModifierChain symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaultsMask) {
        return ModifierSpec.paddingSymmetric(modifier, horizontal, vertical, defaultsMask);
    }

    public static ModifierChain allPadding(Modifier modifier, float all) {
        return ModifierSpec.padding(modifier, all, all, all, all);
    }

    // material3 SnackbarTokens (baseline values): container elevation (Level3, dp), shape
    // (CornerExtraSmall) and colour roles.
    public static final float surfaceElevation = 6.0F;
    public static final ShapeToken containerShapeToken = new ShapeToken(4.0F);
    public static final ColorToken containerColorToken = new ColorToken("InverseSurface", ColorValue2.colorOf(0xFF313033L));
    public static final ColorToken contentColorToken = new ColorToken("InverseOnSurface", ColorValue2.colorOf(0xFFF4EFF4L));
    public static final ColorToken actionColorToken = new ColorToken("InversePrimary", ColorValue2.colorOf(0xFFD0BCFFL));
    public static final ColorToken dismissActionColorToken = new ColorToken("InverseOnSurface", ColorValue2.colorOf(0xFFF4EFF4L));
}
