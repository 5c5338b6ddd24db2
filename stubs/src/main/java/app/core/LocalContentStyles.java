package app.core;

/**
 * Stands in for a theme composition local (Compose material's theme locals): the content text styles, provided by
 * the app theme; with none provided it reads null.
 */
public final class LocalContentStyles {
    public static final ProvidableLocal textStyleLocal = new ProvidableLocal(() -> null);

    private LocalContentStyles() {
    }
}
