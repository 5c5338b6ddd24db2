package app.core;

/**
 * Stands in for a theme composition local (Compose material's theme locals): the colours, provided by
 * the app theme; with none provided it reads null.
 */
public final class LocalColors {
    public static final ProvidableLocal localColors = new ProvidableLocal(() -> null);

    private LocalColors() {
    }
}
