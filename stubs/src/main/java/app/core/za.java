package app.core;

/**
 * Stands in for Compose animation's animateDpAsState under an obfuscated name. The views show each
 * pass's result, so the state holds the target width (boxed as gy) without animating.
 */
public final class za {
    private za() {
    }

    public static eu1 a(float targetDp, wt1 spec, Composer composer) {
        return ue0.D(new gy(targetDp), composer);
    }
}
