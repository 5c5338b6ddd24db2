package app.core;

/**
 * Stands in for a theme composition local (Compose material's theme locals): the app theme, provided by
 * the app theme; with none provided it reads null.
 */
public final class LocalAppTheme {
    public static final ProvidableLocal local = new ProvidableLocal(() -> null);

    private LocalAppTheme() {
    }
}
