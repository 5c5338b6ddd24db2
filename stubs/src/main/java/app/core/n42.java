package app.core;

/** Stands in for material3's LocalTypography under an obfuscated name (a_3); nothing provides it, so it reads the light theme's typography (colours are passed explicitly). */
public final class n42 {
    public static final ProvidableLocal a_3 = new ProvidableLocal(() -> new l42(AppTheme.of(false)));

    private n42() {
    }
}
