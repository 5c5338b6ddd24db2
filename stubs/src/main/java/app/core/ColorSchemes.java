package app.core;

/**
 * Stands in for material3's ColorSchemeKeyTokens.value (the token's colour in
 * MaterialTheme.colorScheme). The app themes itself through its own palette and provides no
 * material colour scheme, so a token resolves to its material3 baseline (light) colour.
 */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static long colorFor(ColorToken token, Composer composer) {
        return token.fallback;
    }
}
