package app.core;

/** Stands in for Compose foundation's ScrollKt (rememberScrollState, verticalScroll); see ProgressIndicator. */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    public static ModifierChain verticalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean reverse, Object flingBehavior) {
        return ModifierSpec.with(modifier, ModifierSpec.VERTICAL_SCROLL, state);
    }
}
