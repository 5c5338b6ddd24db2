package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

/** Stands in for a merged holder of library constants (also Compose's rememberScrollState/verticalScroll); here a_3, the real EMPTY_RESUMES of kotlinx's shared flows. */
public final class ku {
    public static final Continuation[] a_3 = AbstractSharedFlowKt.EMPTY_RESUMES;

    private ku() {
    }

    // Compose foundation's rememberScrollState (U) and verticalScroll (W) under this obfuscated name.
    public static ScrollState U(kq composer) {
        return ScrollState.remember(composer);
    }

    public static ModifierChain W(jz0 modifier, ScrollState state, boolean enabled, boolean reverse, Object flingBehavior) {
        return ModifierSpec.with(modifier, ModifierSpec.VERTICAL_SCROLL, state);
    }

    /** Compose UI unit's DpOffset(x, y): two floats packed in a long (x high, y low). */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Compose foundation's collectIsFocusedAsState (n): the views keep focus themselves and no
    // interaction reaches the stand-in, so the state reads false.
    public static eu1 n(p01 interactionSource, Composer composer, int changed) {
        return ue0.D(Boolean.FALSE, composer);
    }

    // Compose UI's drawWithCache (v) with the outlined field's container block: drawn as a
    // background of the shape in the producer's colour at this pass.
    public static ModifierChain v(Modifier modifier, zg1 block) {
        return ModifierSpec.background(modifier, block.color.a(), block.shape);
    }
}
