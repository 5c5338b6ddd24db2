package app.core;

/** Stands in for Compose material3's ColorSchemeKeyTokens under an obfuscated name: the scheme colours the outlined field's tokens name. */
public enum gn {
    Primary,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Error
}
