package app.core;

/**
 * Stands in for theme composition locals (Compose material's LocalTypography, under two field
 * names that may be one local): provided by the app theme; with none provided they read null.
 */
public final class TypographyLocals {
    public static final ProvidableLocal LOCAL_TYPOGRAPHY = new ProvidableLocal(() -> null);
    public static final ProvidableLocal localTypography = LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
