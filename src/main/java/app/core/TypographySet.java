package app.core;

/** The theme typography as TypographyLocals.LOCAL_TYPOGRAPHY carries it (AppTheme provides it). */
public final class TypographySet {
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle captionStyle;
    public final TextStyle valueStyle;

    public TypographySet(AppTheme theme) {
        this.titleStyle = theme.titleStyle;
        this.bodyStyle = theme.bodyStyle;
        this.captionStyle = theme.captionStyle;
        this.valueStyle = theme.titleStyle;
    }
}
