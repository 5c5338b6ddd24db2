package app.core;

/** The label/value colours LocalPalette carries (AppTheme provides them); current() is the palette in force. */
public final class Palette {
    public final long labelColor;
    public final long valueColor;

    public Palette(AppColors colors) {
        this.labelColor = colors.labelColor;
        this.valueColor = colors.valueColor;
    }

    public static AppColors current() {
        return AppColors.current();
    }
}
