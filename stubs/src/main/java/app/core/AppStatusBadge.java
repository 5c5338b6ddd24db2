package app.core;

/** Stands in for Compose material3's Surface under a renamed name; see SurfaceKt. */
public final class AppStatusBadge {
    private AppStatusBadge() {
    }

    public static void render(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
