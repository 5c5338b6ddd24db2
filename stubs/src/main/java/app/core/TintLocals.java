package app.core;

/**
 * Stands in for a theme composition local (Compose material's theme locals): the tint colours, provided by
 * the app theme; with none provided it reads null.
 */
public final class TintLocals {
    public static final ProvidableLocal localTint = new ProvidableLocal(() -> null);

    private TintLocals() {
    }
}
