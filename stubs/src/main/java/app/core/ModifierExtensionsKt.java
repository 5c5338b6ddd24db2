package app.core;

/** Stands in for Compose foundation's size/padding modifier functions (SizeKt, PaddingKt) and a few colour helpers under a renamed name; each hands on to ModifierSpec. */
public final class ModifierExtensionsKt {
    private ModifierExtensionsKt() {
    }

    // fillMaxSize() (read as ColorCompanion) and fillMaxWidth() (read as FillModifier).
    public static final ModifierSpec FILL = new r30(ix.Both, 1.0f);
    public static final r30 FULL_WIDTH = new r30(ix.Horizontal, 1.0f);

    public static ModifierChain materializeModifier(Composer composer, Modifier modifier) {
        return MathUtils.materialize(composer, modifier);
    }

    public static ModifierChain fillWidth(Modifier modifier, float fraction) {
        return ModifierSpec.fillWidth(modifier, fraction);
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierSpec.fillWidth(modifier, fraction);
    }

    /** fillMaxWidth(fraction) under the name one caller uses. */
    public static ModifierChain alignVerticalStart(Modifier modifier, float fraction) {
        return ModifierSpec.fillWidth(modifier, fraction);
    }

    public static ModifierChain fillHeight(Modifier modifier, float fraction) {
        return ModifierSpec.fillHeight(modifier, fraction);
    }

    public static ModifierChain width(Modifier modifier, float width) {
        return ModifierSpec.width(modifier, width);
    }

    /** width(dp) under the name one caller uses. */
    public static ModifierChain paddingHorizontal(Modifier modifier, float width) {
        return ModifierSpec.width(modifier, width);
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return ModifierSpec.height(modifier, height);
    }

    /** height(dp) under the name most callers use (a 1 dp line, a 56 dp row). */
    public static ModifierChain paddingVertical(Modifier modifier, float height) {
        return ModifierSpec.height(modifier, height);
    }

    /** heightIn(min, max) with the defaults mask. */
    public static ModifierChain paddingTopBottomOrUnset(Modifier modifier, float min, float max, int defaultsMask) {
        return ModifierSpec.heightIn(modifier, min, max, defaultsMask);
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return ModifierSpec.size(modifier, size, size);
    }

    /** size(dp) under the name two callers use (a 20 dp icon, a 22 dp spinner). */
    public static ModifierChain paddingAbsolute(Modifier modifier, float size) {
        return ModifierSpec.size(modifier, size, size);
    }

    public static ModifierChain sized(Modifier modifier, float width, float height) {
        return ModifierSpec.size(modifier, width, height);
    }

    /** size(width, height) under the name the sheet's drag handle uses. */
    public static ModifierChain paddingAbsoluteSymmetric(Modifier modifier, float width, float height) {
        return ModifierSpec.size(modifier, width, height);
    }

    /** Color(0xAARRGGBB) as Compose packs it. */
    public static long colorOf(long argb) {
        return ColorValue2.colorOf(argb);
    }

    /** Color.compositeOver(background): the colour drawn over an opaque background. */
    public static long compositeOver(long color, long background) {
        return ColorValue2.compositeOver(color, background);
    }
}
