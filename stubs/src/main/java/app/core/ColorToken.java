package app.core;

/** Stands in for material3's ColorSchemeKeyTokens: a colour role resolved against the current scheme. */
public final class ColorToken {
    public final String role;
    public final long fallback;

    public ColorToken(String role, long fallback) {
        this.role = role;
        this.fallback = fallback;
    }
}
