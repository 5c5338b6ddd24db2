package app.core;

/**
 * Stands in for a Compose material3 button (onClick, modifier, colours, content) under an
 * obfuscated name, whose restart lambda is SwitchContinuation kind 0: a clickable surface
 * holding the content.
 */
public final class x2 {
    private x2() {
    }

    public static void d(b70 onClick, jz0 modifier, ex colors, ap content, kq composer, int changed) {
        SurfaceKt.clickable(onClick, modifier, true, null, xm.f, null, content, composer);
    }
}
