package app.core;

/** The theme typography as AppTypographyLocals and LocalContentStyles carry it (AppTheme provides it). */
public final class AppTypography {
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    public final TextStyle inputStyle;

    public AppTypography(AppTheme theme) {
        this.titleStyle = theme.titleStyle;
        this.bodyStyle = theme.bodyStyle;
        this.labelStyle = theme.labelStyle;
        this.inputStyle = theme.bodyStyle;
    }
}
