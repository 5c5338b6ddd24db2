package app.core;

/**
 * The app's colour palette (light or dark), as Compose packed colours. The screens read it under
 * several names and accessors: AppColors.current()/palette(), AppTheme.colors(),
 * ThemeColors.current() and Palette.current() all give the palette of the theme being composed
 * (AppTheme.apply sets it before its content runs).
 */
public final class AppColors {
    public static final AppColors LIGHT = new AppColors(false);
    public static final AppColors DARK = new AppColors(true);

    /** The palette in force: set by AppTheme.apply and by the dark-mode side effects. */
    public static volatile AppColors active = LIGHT;

    public final boolean dark;
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long primary;
    public final long onPrimary;
    public final long accent;
    public final long textPrimary;
    public final long textSecondary;
    public final long muted;
    public final long outline;
    public final long divider;
    public final long error;
    public final long success;
    public final long track;

    // The same colours under the names the screens read them by.
    public final long accentColor;
    public final long border;
    public final long closeTint;
    public final long danger;
    public final long negative;
    public final long mutedColor;
    public final long mutedText;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long text;
    public final long textColor;
    public final long primaryText;
    public final long secondaryText;
    public final long dividerColor;
    public final long labelColor;
    public final long titleColor;
    public final long valueColor;
    public final long subtleText;
    public final long tint;

    private AppColors(boolean dark) {
        this.dark = dark;
        this.background = ColorValue2.colorOf(dark ? 0xFF0F141CL : 0xFFF4F6FAL);
        this.surface = ColorValue2.colorOf(dark ? 0xFF1A212CL : 0xFFFFFFFFL);
        this.surfaceVariant = ColorValue2.colorOf(dark ? 0xFF232C3AL : 0xFFEEF2F8L);
        this.primary = ColorValue2.colorOf(0xFF2F6BFFL);
        this.onPrimary = ColorValue2.colorOf(0xFFFFFFFFL);
        this.accent = ColorValue2.colorOf(dark ? 0xFF5B8CFFL : 0xFF2F6BFFL);
        this.textPrimary = ColorValue2.colorOf(dark ? 0xFFECEFF4L : 0xFF151A23L);
        this.textSecondary = ColorValue2.colorOf(dark ? 0xFF9AA4B2L : 0xFF5E6675L);
        this.muted = ColorValue2.colorOf(dark ? 0xFF7C8696L : 0xFF8A93A2L);
        this.outline = ColorValue2.colorOf(dark ? 0xFF333D4DL : 0xFFD9DEE7L);
        this.divider = ColorValue2.colorOf(dark ? 0xFF2A3340L : 0xFFE6EAF0L);
        this.error = ColorValue2.colorOf(0xFFE5484DL);
        this.success = ColorValue2.colorOf(0xFF1FA971L);
        this.track = ColorValue2.colorOf(dark ? 0xFF2A3340L : 0xFFE3E8F0L);
        this.accentColor = accent;
        this.border = outline;
        this.closeTint = textSecondary;
        this.danger = error;
        this.negative = error;
        this.mutedColor = muted;
        this.mutedText = textSecondary;
        this.onSurface = textPrimary;
        this.onSurfaceVariant = textSecondary;
        this.text = textPrimary;
        this.textColor = textPrimary;
        this.primaryText = textPrimary;
        this.secondaryText = textSecondary;
        this.dividerColor = divider;
        this.labelColor = textSecondary;
        this.titleColor = textPrimary;
        this.valueColor = textPrimary;
        this.subtleText = muted;
        this.tint = textPrimary;
    }

    public static AppColors of(boolean dark) {
        return dark ? DARK : LIGHT;
    }

    /** The palette of the theme being composed. */
    public static AppColors current() {
        return active;
    }

    public static AppColors palette() {
        return active;
    }
}
