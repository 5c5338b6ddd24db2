package app.core;

/** Stands in for Compose material3's Icon under an obfuscated name (a); see IconComposable. */
public final class hb0 {
    private hb0() {
    }

    public static void a(Object icon, String contentDescription, jz0 modifier, long tint, kq composer, int changed, int defaults) {
        IconComposable.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
