package app.core;

/**
 * Stands in for theme composition locals (Compose material's theme locals): the typography and
 * the text styles, provided by the app theme; with none provided they read null.
 */
public final class ThemeLocals {
    public static final ProvidableLocal LOCAL_TYPOGRAPHY = new ProvidableLocal(() -> null);
    public static final ProvidableLocal TEXT_STYLES = new ProvidableLocal(() -> null);

    private ThemeLocals() {
    }
}
