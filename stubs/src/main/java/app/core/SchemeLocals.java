package app.core;

/**
 * Stands in for a theme composition local (Compose material's theme locals): the colour scheme, provided by
 * the app theme; with none provided it reads null.
 */
public final class SchemeLocals {
    public static final ProvidableLocal localScheme = new ProvidableLocal(() -> null);

    private SchemeLocals() {
    }
}
