package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose material3's buttons under an obfuscated name: e TextButton, d OutlinedButton, a Button; see Buttons. */
public final class i41 {
    private i41() {
    }

    public static void e(Function0 onClick, jz0 modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, kq composer, int changed, int defaults) {
        Buttons.emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, content, composer, Buttons.TEXT);
    }

    public static void d(Function0 onClick, jz0 modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object content, kq composer, int changed, int defaults) {
        Buttons.emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, content, composer, Buttons.OUTLINED);
    }

    public static void a(Function0 onClick, jz0 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, kq composer, int changed, int defaults) {
        Buttons.emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, border, content, composer, Buttons.FILLED);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector n() {
        return ImageVector.named("Rounded.Description");
    }

    // A unit companion read only for its class-initialisation side effect.
    public static final ky N = new ky();
}
