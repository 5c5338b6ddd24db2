package app.core;

/**
 * Stands in for Compose animation's animateColorAsState under an obfuscated name. The views show
 * each pass's result, so the state holds the target colour (boxed as xm) without animating.
 */
public final class fr1 {
    private fr1() {
    }

    public static eu1 a(long targetColor, wt1 spec, Composer composer) {
        return ue0.D(new xm(targetColor), composer);
    }
}
