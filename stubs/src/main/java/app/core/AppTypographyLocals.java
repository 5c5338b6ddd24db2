package app.core;

/**
 * Stands in for a theme composition local (Compose material's theme locals): the typography, provided by
 * the app theme; with none provided it reads null.
 */
public final class AppTypographyLocals {
    public static final ProvidableLocal localTypography = new ProvidableLocal(() -> null);

    private AppTypographyLocals() {
    }
}
