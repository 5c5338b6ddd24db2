package app.core;

/** The icon tint TintLocals.localTint carries (AppTheme provides it). */
public final class TintColors {
    public final long tint;

    public TintColors(long tint) {
        this.tint = tint;
    }
}
