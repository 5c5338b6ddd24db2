package app.core;

/** Stands in for Compose material3's Icon under a renamed name; see IconComposable. */
public final class StatusUtils {
    private StatusUtils() {
    }

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposable.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
