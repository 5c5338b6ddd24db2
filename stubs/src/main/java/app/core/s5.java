package app.core;

/** Stands in for Compose foundation's PaddingKt under an obfuscated name: G padding(all), H padding(h, v), I padding(h, v) with mask, K padding(s, t, e, b) with mask. */
public final class s5 {
    private s5() {
    }

    public static ModifierChain G(jz0 modifier, float all) {
        return ModifierSpec.padding(modifier, all, all, all, all);
    }

    public static ModifierChain H(jz0 modifier, float horizontal, float vertical) {
        return ModifierSpec.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ModifierChain I(jz0 modifier, float horizontal, float vertical, int defaultsMask) {
        return ModifierSpec.paddingSymmetric(modifier, horizontal, vertical, defaultsMask);
    }

    public static ModifierChain K(jz0 modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return ModifierSpec.padding(modifier, start, top, end, bottom, defaultsMask);
    }

    /** A close button's content: the Close icon (the ticket form's header). */
    public static final ContentBlock x = new ContentBlock(-1780332625, (ComposableFunction3) (scope, composer, changed) -> {
        IconComposable.emit(ProcessUtils.closeIcon(), "Close", null, ColorValue2.UNSPECIFIED, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }, true);
}
