package app.core;

/** The theme typography as AppTypographyLocals and LocalContentStyles carry it (AppTheme provides it). */
public final class AppTypography {
    public final TextSpec titleStyle;
    public final TextSpec bodyStyle;
    public final TextSpec labelStyle;
    public final TextSpec inputStyle;

    public AppTypography(AppTheme theme) {
        this.titleStyle = TextSpec.of(theme.titleStyle);
        this.bodyStyle = TextSpec.of(theme.bodyStyle);
        this.labelStyle = TextSpec.of(theme.labelStyle);
        this.inputStyle = TextSpec.of(theme.bodyStyle);
    }
}
