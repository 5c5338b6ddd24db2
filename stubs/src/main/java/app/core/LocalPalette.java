package app.core;

/**
 * Stands in for a theme composition local (Compose material's theme locals): the palette, provided by
 * the app theme; with none provided it reads null.
 */
public final class LocalPalette {
    public static final ProvidableLocal local = new ProvidableLocal(() -> null);

    private LocalPalette() {
    }
}
