package app.core;

/**
 * Stands in for Compose material3's ColorScheme under an obfuscated name: the colours the outlined
 * text field reads (the baseline light scheme unless given) and h0, the field colours worked out
 * once per scheme (AppHelper.defaultFieldColors).
 */
public final class fn {
    public final long primary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long outline;
    public final long error;
    public ty1 h0;
    // The surface colours a surface tints at elevation (baseline light surface; the tint is primary).
    public long surface = ColorValue2.colorOf(0xFFFFFBFEL);
    public long surfaceTint;

    public fn() {
        this(ColorValue2.colorOf(0xFF6750A4L), ColorValue2.colorOf(0xFF1C1B1FL), ColorValue2.colorOf(0xFF49454FL), ColorValue2.colorOf(0xFF79747EL), ColorValue2.colorOf(0xFFB3261EL));
    }

    public fn(long primary, long onSurface, long onSurfaceVariant, long outline, long error) {
        this.primary = primary;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.error = error;
        this.surfaceTint = primary;
    }
}
